/*
 * Fetches, adds and deletes visitor memos, each method handing a request block and a result block
 * to launchSimple and publishing the response data into its own LiveData.
 */
package cn.renlator.consultant.arch

import androidx.lifecycle.MutableLiveData
import com.ralrato.baselib.arch.BaseViewModel
import com.ralrato.baselib.body.MemoBody
import com.ralrato.baselib.http.ConsultantHttpRequest
import com.ralrato.baselib.model.MemoModel

class MemoOperateViewModel : BaseViewModel() {

    var mGetMemoListData: MutableLiveData<List<MemoModel>> = MutableLiveData()

    //添加备忘录
    var addMemoResult: MutableLiveData<MemoModel> = MutableLiveData()

    //删除备忘录
    var deleteMemoResult: MutableLiveData<String> = MutableLiveData()

    //查询备忘列表
    fun getMemoList(visitorId: String) {
        launchSimple({
            ConsultantHttpRequest.getVisitorMemoList(visitorId)
        }, {
            // A null response is skipped, so observers keep the previous value.
            it?.let {
                // Setting value rather than postValue requires this block to run on the main
                // thread.
                mGetMemoListData.value = it.data
            }
        })
    }

    //添加备忘
    fun addVisitorMemo(body: MemoBody) {
        launchSimple({
            ConsultantHttpRequest.addVisitorMemo(body)
        }, {
            it?.let {
                addMemoResult.value = it.data
            }
        })
    }

    //删除备忘
    fun deleteMemoById(memoId: String) {
        launchSimple({
            ConsultantHttpRequest.deleteMemoById(memoId)
        }, {
            it?.let {
                // Publishes the response's data, not the memoId passed in.
                deleteMemoResult.value = it.data
            }
        })
    }

}
