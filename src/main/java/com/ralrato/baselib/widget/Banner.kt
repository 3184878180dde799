/*
 * Shows a horizontally scrolling strip of banner items with a row of dot indicators, and advances
 * it automatically every few seconds. setData fills the adapter, jumps far into the positions and
 * rebuilds the dots. start and stop post or clear one repeating handler message, and each tick
 * scrolls one item forward. Touch, visibility and detach events call start and stop, and the idle
 * scroll state resyncs the dots. The shared enableLoop flag gates both manual scrolling and
 * auto-advance, and realPosition maps the first visible adapter position back into the data list
 * with a modulo.
 */
package com.ralrato.baselib.widget

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.ralrato.base.style.R
import com.ralrato.baselib.adapter.BannerAdapter
import com.ralrato.baselib.adapter.IBannerModel
import com.ralrato.baselib.utils.QMUIDisplayHelper

class Banner : FrameLayout {
    val TAG = "Banner"
    constructor(context: Context):this(context,null)
    /**
     * Delay in milliseconds between automatic advances, used both for the first post in start and
     * for each repost.
     */
    val TIME_LOOP: Long = 6000
    /**
     * Window in milliseconds after an accepted item click within which a further click is ignored.
     */
    val DISCARD_REPEAT_EVENT_IN_TIME = 500
    private var lastClickEventTime: Long = 0
    /**
     * banner轮播数据RecyclerView
     */
    private lateinit var rvData: RecyclerView

    /**
     * banner轮播时的指示器
     */
    private lateinit var linearIndicator: LinearLayout

    /**
     * banner轮播数据的adapter
     */
    private lateinit var bannerAdapter: BannerAdapter

    /**
     * banner主要使用RecyclerView的滑动实现的轮播,定义此布局管理器
     */
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * 轮播实现使用handler
     */
    private lateinit var timeLoopHandler: Handler

    /**
     * False when exactly one item is set; the layout manager and the handler read it on every
     * check.
     */
    internal var enableLoop = true

    /**
     * Dot views in data order, so index i marks data item i.
     */
    private val listIndicator = ArrayList<ImageView>()
    private var bannerClickListener: OnBannerClickListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val contentView = LayoutInflater.from(context).inflate(R.layout.banner_layout, this, false)
        rvData = contentView.findViewById(R.id.rv_data)
        linearIndicator = contentView.findViewById(R.id.linear_indicator)
        bannerAdapter = BannerAdapter()
        rvData.adapter = bannerAdapter
        // With enableLoop false, the layout manager refuses horizontal scrolling, so neither
        // dragging nor smoothScrollToPosition moves the list.
        linearLayoutManager = object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return enableLoop
            }
        }
        rvData.layoutManager = linearLayoutManager
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(rvData)
        bannerAdapter.setOnItemClickListener { adapter, view, position ->
            if (System.currentTimeMillis() - lastClickEventTime < DISCARD_REPEAT_EVENT_IN_TIME) {
                return@setOnItemClickListener
            }
            lastClickEventTime = System.currentTimeMillis()
            // The model comes from realPosition, which is the first visible item, not from the
            // position passed in.
            bannerClickListener?.onBannerClick(adapter.data[realPosition]!!)
        }

        timeLoopHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                if (enableLoop) {
                    // Advances one past the first visible position; because PagerSnapHelper keeps
                    // one item aligned, this is the next page.
                    val position = linearLayoutManager.findFirstVisibleItemPosition() + 1
                    rvData.smoothScrollToPosition(position)
                    changeIndicator(position)
                }
                // Reposts even when looping is off, so the chain keeps running until stop clears
                // it.
                sendEmptyMessageDelayed(0, TIME_LOOP)
            }
        }

        // Dragging pauses auto-advance and releasing restarts it with a full delay; returning
        // false leaves the event to the RecyclerView, so scrolling and clicks still work.
        rvData.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    start()
                }
                MotionEvent.ACTION_MOVE -> {
                    stop()
                }
            }
            false
        }

        rvData.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Resyncs the dots once a drag or snap settles, since the handler only updates
                // them for its own scrolls.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    changeIndicator(linearLayoutManager.findFirstVisibleItemPosition())
                }
            }
        })
        addView(contentView)
    }

    private fun addIndicator() {
        linearIndicator.removeAllViews()
        listIndicator.clear()
        val margin = QMUIDisplayHelper.dpToPx(4)
        bannerAdapter.data.forEachIndexed { position, model ->
            val indicator = ImageView(context)
            // The first dot starts selected, matching the start position set in setData.
            if (position == 0) {
                indicator.setImageResource(R.drawable.banner_indicator_selector)
            } else {
                indicator.setImageResource(R.drawable.banner_indicator_un_selector)
            }
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(margin, 0, margin, 0)
            linearIndicator.addView(indicator, params)
            listIndicator.add(indicator)
        }
    }

    private fun changeIndicator(pos: Int) {
        // Folds an adapter position into the data range: with 3 items, position 30001 gives 1.
        val position = pos % bannerAdapter.data.size
        listIndicator.forEachIndexed { index, indicator ->
            if (index == position) {
                indicator.setImageResource(R.drawable.banner_indicator_selector)
            } else {
                indicator.setImageResource(R.drawable.banner_indicator_un_selector)
            }
        }
    }

    /**
     * Null or empty input is ignored, which leaves the previous list and dots in place.
     */
    fun setData(list: Collection<IBannerModel>?) {
        if (null == list || list.isEmpty()) {
            return
        }
        // A single item turns looping off. The layout manager then refuses horizontal scroll and
        // no indicators are built. Several items turn looping back on.
        if (list.size == 1) {
            enableLoop = false
        } else {
            enableLoop = true
        }
        bannerAdapter.setList(list)
        // Starts far into the positions: with 3 items this is 30000, and since 30000 % 3 = 0, the
        // first item and the first dot line up.
        rvData.scrollToPosition(if (enableLoop) list.size * 10000 else list.size)
        if (enableLoop) {
            addIndicator()
        }
    }

    fun start() {
        if (bannerAdapter.data.isEmpty()) {
            return
        }
        // Clears any pending tick first, so repeated start calls never run two loops at once.
        timeLoopHandler.removeCallbacksAndMessages(null)
        timeLoopHandler.sendEmptyMessageDelayed(0, TIME_LOOP)
    }

    fun stop() {
        timeLoopHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Stops the ticks so the handler does not keep scrolling a view that has left the window.
     */
    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    fun setOnBannerClickListener(listener: OnBannerClickListener) {
        bannerClickListener = listener
    }

    /**
     * Auto-advance runs only while the view is visible.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            start()
        } else {
            stop()
        }
    }

    /**
     * Data index of the first visible item; for example, position 30005 with 3 items gives 2.
     */
    val realPosition: Int
        get() = linearLayoutManager.findFirstVisibleItemPosition() % bannerAdapter.data.size

}
