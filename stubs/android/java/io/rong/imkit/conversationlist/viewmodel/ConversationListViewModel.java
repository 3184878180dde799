// Stands in for the RongCloud IMKit (io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel):
// publishes the in-memory store's conversations (newest first) as BaseUiConversations,
// on getConversationList and again on every change of the store while the view model lives.
package io.rong.imkit.conversationlist.viewmodel;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class ConversationListViewModel extends AndroidViewModel {
    private final MutableLiveData<List<BaseUiConversation>> conversationListLiveData = new MutableLiveData<>();
    private final RongIMClient.OnStoreChangedListener storeListener = (type, targetId, message) -> getConversationList(false);

    public ConversationListViewModel(Application application) {
        super(application);
        RongIMClient.addOnStoreChangedListener(storeListener);
    }

    /**
     * loadMore is not read, and every call rebuilds the whole store into a new list. IMKit fetches
     * conversations a page at a time and appends further pages when loadMore is set.
     */
    public void getConversationList(boolean loadMore) {
        List<BaseUiConversation> list = new ArrayList<>();
        for (Conversation c : RongIMClient.getInstance().getConversationList()) {
            list.add(new BaseUiConversation(c));
        }
        if (Looper.myLooper() == Looper.getMainLooper()) conversationListLiveData.setValue(list);
        else conversationListLiveData.postValue(list);
    }

    public LiveData<List<BaseUiConversation>> getConversationListLiveData() {
        return conversationListLiveData;
    }

    @Override
    protected void onCleared() {
        RongIMClient.removeOnStoreChangedListener(storeListener);
        super.onCleared();
    }
}
