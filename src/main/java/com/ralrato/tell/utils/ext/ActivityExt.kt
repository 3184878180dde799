/*
 * Resolves ARouter paths to Activity classes and finishes open activities relative to them. Each
 * function builds a postcard and completes it through LogisticsCenter to get the destination
 * class, then walks ActivityManageUtils' activity list from the last index down to the first,
 * comparing each activity's class with that destination. finishActivitySaveHome first picks a home
 * route from the current role. Exceptions are rethrown as RuntimeException by all functions except
 * finishActivityFromRange, which swallows them.
 */
package com.ralrato.tell.utils.ext

import android.util.Log
import cn.renlator.base.tools.util.ActivityManageUtils
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.ralrato.baselib.utils.RoleType

/**
 * <p>ARouter路由跳转并销毁该路由之上的路由界面
 * @param path 要跳转界面的路由路径
 * @param isFinishIncludeSelf 是否销毁自己
 */
fun finishToActivity(path: String, isFinishIncludeSelf: Boolean): Boolean {

    try {
        var hasRoute = false

        var postcard = ARouter.getInstance().build(path)
        // completion fills in the postcard's destination class from the route registration, which
        // every class comparison below depends on.
        LogisticsCenter.completion(postcard)
        var destination = postcard.getDestination()

        // The first pass only checks that an instance of the destination exists, so nothing is
        // finished when it is absent; with [A, B, C] and target D the function returns false and
        // leaves the list untouched.
        var i = ActivityManageUtils.getActivityList().size - 1
        while (i >= 0) {
            val activity = ActivityManageUtils.getActivityList().get(i)
            Log.e("----",activity.javaClass.name+"-----"+destination)
            if (activity.javaClass == destination) {
                hasRoute = true
                break
            }
            i--
        }

        if (!hasRoute) {
            return false
        }

        // The second pass finishes every activity above the newest target instance; with [A, B, C,
        // D] and target B, D and C are finished, then B only if isFinishIncludeSelf, and true is
        // returned.
        var j = ActivityManageUtils.getActivityList().size - 1
        while (j >= 0) {
            val activity = ActivityManageUtils.getActivityList().get(j)
            if (activity.javaClass == destination) {
                if (isFinishIncludeSelf) {
                    activity.finish()
                }

                return true
            } else {
                activity.finish();
            }
            j--
        }
        return false;
    } catch (e: Exception) {
        // Any exception raised during resolution or traversal surfaces as a RuntimeException
        // carrying the original exception's cause.
        throw RuntimeException("无法跳转到指定Activity", e.cause);
    }
}

/**
 * <p>ARouter路由结束除目标界面外的所有界面
 * @param path 要保留界面的路由路径
 */
fun finishActivitySave(path: String): Boolean {

    try {
        val postcard = ARouter.getInstance().build(path)
        LogisticsCenter.completion(postcard)
        val destination = postcard.getDestination()

        // Every activity whose class differs from the destination is finished, all instances of
        // the destination class stay, and false is returned either way.
        var i = ActivityManageUtils.getActivityList().size - 1
        while (i >= 0) {
            val activity = ActivityManageUtils.getActivityList().get(i)
            if (activity.javaClass == destination) {

            } else {
                activity.finish();
            }
            i--
        }
        return false;
    } catch (e: Exception) {
        throw RuntimeException("无法跳转到指定Activity", e.cause);
    }
}

/**
 * <p>ARouter路由结束除当前角色首页和视频聊天界面外的所有界面
 */
fun finishActivitySaveHome(): Boolean {

    // The visitor role is checked first, then consultant, and the assistant home is the fallback
    // for any other role.
    val path: String = if (RoleType.thisIsVisitor()) {
        "/visitor/visitorhomeactivity"
    } else if (RoleType.thisIsConsult()) {
        "/consultant/consulthomeactivity"
    } else {
        "/assistant/assistanthomeactivity"
    }

    try {
        val postcard = ARouter.getInstance().build(path)
        LogisticsCenter.completion(postcard)
        val destination = postcard.getDestination()

        var i = ActivityManageUtils.getActivityList().size - 1
        while (i >= 0) {
            val activity = ActivityManageUtils.getActivityList().get(i)
            if (activity.javaClass == destination) {

            } else {
                // This chat screen is matched by its component class name string rather than by a
                // route, so it survives alongside the home screen.
                if (activity.componentName.className == "com.ralrato.cygnus_app_hybrid.ui.activity.TVideoChatActivity") {

                } else {
                    activity.finish();
                }
            }
            i--
        }
        return false;
    } catch (e: Exception) {
        throw RuntimeException("无法跳转到指定Activity", e.cause);
    }
}

/**
 * 关闭对应的界面
 */
fun finishActivity(path: String) {
    try {
        val postcard = ARouter.getInstance().build(path)
        LogisticsCenter.completion(postcard)
        val destination = postcard.getDestination()

        // Only the highest-index instance of the destination is finished; older instances remain,
        // and nothing happens if there is no match.
        var j = ActivityManageUtils.getActivityList().size - 1
        while (j >= 0) {
            val activity = ActivityManageUtils.getActivityList().get(j)
            if (activity.javaClass == destination) {
                activity.finish()
                return
            }
            j--
        }
        return
    } catch (e: Exception) {
        throw RuntimeException("无法跳转到指定Activity", e.cause);
    }
}

/**
 *  @Param path1 上一个界面的路由
 *  @Param path2 自己路由
 */
fun finishActivityFromRange(path1: String, path2: String) {
    try {
        val postcard1 = ARouter.getInstance().build(path1)
        LogisticsCenter.completion(postcard1)
        val destination1 = postcard1.getDestination()

        val postcard2 = ARouter.getInstance().build(path2)
        LogisticsCenter.completion(postcard2)
        val destination2 = postcard2.getDestination()

        // Because the scan runs top down, hasSelf needs a path2-class instance at an index no
        // higher than some path1-class instance.
        var hasBefore: Boolean = false
        var hasSelf: Boolean = false
        var i = ActivityManageUtils.getActivityList().size - 1

        while (i >= 0) {
            val activity = ActivityManageUtils.getActivityList().get(i)
            if (activity.javaClass == destination1) {
                hasBefore = true
            }

            if (activity.javaClass == destination2) {
                if (hasBefore) {
                    hasSelf = true;
                }
            }
            i--
        }

        if (!hasBefore || !hasSelf) {
            return
        }

        // Finishing starts at the first path1 instance from the top and stops, without finishing
        // it, at a path2 instance; with [X, S, Y, B, Z], path1=B and path2=S, B and Y are finished
        // while Z, S and X remain.
        var j = ActivityManageUtils.getActivityList().size - 1
        var isBefore: Boolean = false
        while (j >= 0) {
            val activity = ActivityManageUtils.getActivityList().get(j)
            if (destination1 == activity.javaClass) {
                isBefore = true
            }

            if (destination2 == activity.javaClass) {
                return
            }

            if (isBefore) {
                activity.finish()
            }
            j--
        }
    } catch (e: Exception){}
}
