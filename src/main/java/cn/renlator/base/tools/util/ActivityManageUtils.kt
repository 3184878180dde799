/*
 * Keeps a process-wide list of Activities in the order they were pushed, with the last element
 * treated as the top of the stack, and offers helpers that finish or back-press entries by
 * position or class. The list is private, so callers must call pushToStack and popFromStack
 * themselves for it to match the screen. finishActivity removes an entry before finishing it, so
 * later top and second-from-top lookups see the updated list. The other helpers hide or show the
 * soft keyboard, set window opacity and read the status bar height.
 */
package cn.renlator.base.tools.util

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import java.lang.ref.WeakReference
import java.util.LinkedList

object ActivityManageUtils {
    /**
     * Activity 栈
     */
    private val mActivityList: LinkedList<Activity> by lazy { LinkedList() }

    /**
     * 返回栈内所有Activity
     */
    fun getActivityList(): List<Activity>
        = mActivityList

    /**
     * 获取栈顶Activity
     */
    fun getCurrentActivity(): Activity
        = mActivityList.last()

    /**
     * 添加activity到容器中
     */
    fun pushToStack(activity: Activity) {
        // There is no duplicate check: pushing the same Activity twice leaves two entries, and one
        // popFromStack call removes only the first.
        mActivityList.add(activity)
    }

    /**
     * 从集合中移除
     */
    fun popFromStack(activity: Activity) {
        mActivityList.remove(activity)
    }

    /**
     * 移除全部
     */
    fun popAllActivity() {
        // Each entry is finished without an isFinishing check, and the whole list is emptied
        // afterwards in one step.
        for (activity in mActivityList) {
            activity.finish()
        }
        mActivityList.clear()
    }


    /**
     * 关闭栈定Activity
     */
    fun finishTopActivity() {
        // last() throws NoSuchElementException when the list is empty, and getCurrentActivity and
        // backPressTopActivity behave the same way.
        val last = mActivityList.last()
        finishActivity(last)
    }

    /**
     * back栈定Activity
     */
    fun backPressTopActivity() {
        backPressActivity(mActivityList.last())
    }

    /**
     * 判断指定主界面 存不存在
     */
    fun isExistMainActivity(context: Context, activity: Class<*>): Boolean {
        val intent = Intent(context, activity)
        val cmpName: ComponentName = intent.resolveActivity(context.packageManager)
        var flag = false
        val am: ActivityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Only up to 10 running tasks are checked, and a match needs the resolved component to be
        // a task's base activity, not just any activity in that task.
        val taskInfoList: MutableList<ActivityManager.RunningTaskInfo> = am.getRunningTasks(10)
        for (taskInfo in taskInfoList) {
            if (taskInfo.baseActivity == cmpName) {
                flag = true
                break
            }
        }
        return flag
    }

    /**
     * 结束指定的Activity
     */
    fun finishActivity(cls: Class<*>) {
        // 遍历副本，finishActivity 会从 mActivityList 中移除元素
        for (activity in mActivityList.toList()) {
            // This is exact class equality, so subclasses of cls are not finished.
            if (activity.javaClass == cls) {
                finishActivity(activity)
            }
        }
    }

    /**
     * 结束指定的Activity
     */
    fun finishActivity(activity: Activity?) {
        if (activity != null) {
            // The entry is removed even if the activity is already finishing, and the isFinishing
            // check avoids a second finish() call.
            mActivityList.remove(activity)
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
    }

    /**
     * back指定的Activity
     */
    fun backPressActivity(activity: Activity?) {
        // A null activity is ignored.
        activity?.onBackPressed()
    }

    /**
     * 关闭前一个activity
     */
    fun finishSecondTopActivity(cls: Class<*>) {
        if (mActivityList.size > 1) {
            // With the list [A, B, C], size 3 gives index 1, so B is finished only if its class is
            // exactly cls; with fewer than two entries nothing happens.
            val secondActivity = mActivityList[mActivityList.size - 2]
            if (secondActivity.javaClass == cls) {
                finishActivity(secondActivity)
            }

        }
    }

    // fragment 事务
    private fun doOnTransaction(
        fragmentManager: FragmentManager,
        action: (FragmentTransaction) -> Unit
    ) {
        val transaction = fragmentManager.beginTransaction()
        action(transaction)
        // Unlike commit(), this does not throw once state has been saved, but the change may be
        // lost on restore.
        transaction.commitAllowingStateLoss()
    }

    /**
     * 隐藏软键盘
     */
    fun hideInput(activity: Activity) {
        val mActivity = WeakReference(activity)
        hideInput(mActivity)
    }

    /**
     * 隐藏软键盘
     */
    fun hideInput(activity: Activity, mEditText: EditText) {
        val imm: InputMethodManager =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mEditText.windowToken, 0)
    }

    /**
     * 隐藏软键盘
     */
    fun hideInput(activity: WeakReference<Activity>) {
        if (activity.get() == null) {
            return
        }
        val imm: InputMethodManager =
            activity.get()?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // The focused view's window token is used first; when nothing has focus, the decor view's
        // token is used instead.
        if (imm.isActive
            && activity.get()!!.currentFocus != null
        ) {
            imm.hideSoftInputFromWindow(
                activity.get()!!.currentFocus!!.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
            return
        }
        imm.hideSoftInputFromWindow(
            activity.get()!!.window.decorView.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }


    /**
     * 弹出软键盘
     */
    fun showInput(activity: Activity, mEditText: EditText) {
        // After a 100 ms delay on the view's queue, this focuses the field, forces the keyboard
        // open and moves the cursor to the end; for example, text "abc" gives selection 3.
        mEditText.postDelayed({
            mEditText.isFocusable = true
            mEditText.requestFocus()
            val imm: InputMethodManager =
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED)
            mEditText.setSelection(mEditText.text.length)
        }, 100)
    }


    /**
     * 设置窗口背景透明度
     */
    fun changeBackGroupAlpha(activity: Activity, floatData: Float) {
        val layoutParams: WindowManager.LayoutParams = activity.window.attributes
        layoutParams.alpha = floatData
        // Assigning the attributes back is what applies the new alpha, where 0 is fully
        // transparent and 1 is opaque.
        activity.window.attributes = layoutParams
    }


    /**
     * 获取状态栏高度
     */
    fun getStatusBarHeight(activity: Activity): Int {
        var statusBarHeight = 0
        // The result stays 0 below API 19 or when the system dimen is not found; otherwise it is
        // that dimen's pixel size on this device.
        if (Build.VERSION.SDK_INT >= 19) {
            var resourceId =
                activity.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                statusBarHeight = activity.resources.getDimensionPixelSize(resourceId)
            }
        }
        return statusBarHeight
    }
}
