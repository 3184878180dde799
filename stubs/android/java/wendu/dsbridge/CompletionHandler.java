// Stand-in for DSBridge (com.github.wendux:DSBridge-Android), not served here: the handle an
// asynchronous JS API method answers the page through.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);
}
