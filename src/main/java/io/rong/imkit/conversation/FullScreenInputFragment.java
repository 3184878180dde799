/*
 * Shows a bottom-sheet dialog with a full-height editor for writing a chat message, and an emoji
 * board that can take the place of the soft keyboard. Text comes in through setText and returns to
 * the RongExtension's input box when the message is sent or the dialog is dismissed. On send, the
 * extension view model shared with the parent fragment is also triggered. A layout listener on the
 * dialog window measures the keyboard, and whenKeyBoardShow lifts the input bar above the keyboard
 * or the board by changing its bottom margin. CustomEmotionBoard groups emoticon tabs by command
 * and flattens them into one ordered list that indexes both the pager pages and the icon strip.
 */
package io.rong.imkit.conversation;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.renlator.base.tools.util.AppUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralrato.baselib.utils.QMUIDisplayHelper;
import com.ralrato.baselib.utils.QMUIStatusBarHelper;
import com.ralrato.baselib.utils.WeakHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.rong.imkit.R;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.conversation.extension.RongExtensionViewModel;
import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;
import io.rong.imkit.conversation.extension.component.emoticon.EmojiTab;
import io.rong.imkit.conversation.extension.component.emoticon.EmoticonBoard;
import io.rong.imkit.conversation.extension.component.emoticon.IEmoticonClickListener;
import io.rong.imkit.conversation.extension.component.emoticon.IEmoticonSettingClickListener;
import io.rong.imkit.conversation.extension.component.emoticon.IEmoticonTab;
import io.rong.imkit.utils.RongUtils;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The sheet opens expanded 60dp below the top of the screen. Dragging it to half-expanded
 * dismisses it, and reaching collapsed re-registers the keyboard listener and reopens the
 * keyboard.
 */
public class FullScreenInputFragment extends BottomSheetDialogFragment {
    public static final String TAG = "FullScreenInputFragment";

    private View mRoot;
    private EditText etTxt;
    private ImageView ivExit;
    private ImageView ivSend;
    private ImageView ivEmotionBoard;
    private FrameLayout emotionBoardContainer;
    /**
     * Created at the end of onCreateView; the delayed steps (showing the board, building it in
     * onResume) are posted through it.
     */
    private WeakHandler weakHandler;
    private RongExtension mRongExtension;
    /**
     * Null until the delayed task in onResume runs, so taps on the emoji button before then only
     * hide the keyboard.
     */
    private CustomEmotionBoard mEmoticonBoard;

    /**
     * Assigned in onStart; changeState checks for null because it can be called before that.
     */
    private BottomSheetBehavior<FrameLayout> behavior;

    // 顶部间距高度
    private int topOffset = 0;

    /**
     * Kept so that text passed to setText before the view exists can still be loaded in onStart.
     */
    private CharSequence txt;

    /**
     * The input bar; whenKeyBoardShow positions it only through its bottom margin.
     */
    private LinearLayout linearLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRoot = inflater.inflate(R.layout.fragment_full_screen_input, container, false);
        etTxt = mRoot.findViewById(R.id.edit);
        ivExit = mRoot.findViewById(R.id.iv_exit);
        ivEmotionBoard = mRoot.findViewById(R.id.input_panel_emoji_btn);
        ivSend = mRoot.findViewById(R.id.input_panel_send_btn);
        linearLayout = mRoot.findViewById(R.id.linear);
        emotionBoardContainer = mRoot.findViewById(R.id.emotion_board);

        // Scoped to the parent fragment so that onSendClick reaches the same view model instance
        // the conversation's extension uses; the dialog therefore has to be shown from inside a
        // fragment.
        mExtensionViewModel = new ViewModelProvider(getParentFragment()).get(RongExtensionViewModel.class);

        ivExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ivEmotionBoard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap while the board is already showing does nothing.
                if (emotionBoardContainer.getVisibility() == View.VISIBLE) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (mEmoticonBoard != null) {
                    // The keyboard is hidden first and the board appears 100 ms later, after the
                    // window has had time to grow back; the layout listener then reports no
                    // keyboard.
                    AppUtil.hideKeyboard(getContext(), v);
                    weakHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again because a second tap can queue another task; adding
                            // the board view a second time would throw, since it would already
                            // have a parent.
                            if (emotionBoardContainer.getVisibility() == View.VISIBLE) {
                                return;
                            }
                            emotionBoardContainer.addView(mEmoticonBoard.getView());
                            emotionBoardContainer.setVisibility(View.VISIBLE);
                            // The container is now visible, so passing false makes the bar rise by
                            // the board height plus 12dp.
                            whenKeyBoardShow(false);
                        }
                    }, 100);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ivSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input sends nothing and leaves the dialog open.
                if (TextUtils.isEmpty(etTxt.getText().toString())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (mRongExtension != null) {
                    // The text is copied into the extension's input box, with the cursor at its
                    // end, before the view model's send is triggered.
                    mRongExtension.getInputEditText().setText(etTxt.getText());
                    mRongExtension.getInputEditText().setSelection(etTxt.getText().length());
                }
                mExtensionViewModel.onSendClick();
                // Cleared before dismiss because the dismiss listener copies etTxt back into the
                // extension box; without this the sent text would reappear there.
                etTxt.setText("");
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        TextWatcher textWatcher = new TextWatcher() {
            // onTextChanged records where the latest edit started and how many characters it
            // inserted, so afterTextChanged checks only that slice. For example, typing one
            // character at offset 3 checks s[3..4).
            private int start, count;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.start = start;
                this.count = count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the inserted slice is an emoji, the whole text is rebuilt with emoji spans.
                // The watcher is detached during setText so that its own rewrite does not trigger
                // it again.
                if (AndroidEmoji.isEmoji(s.subSequence(start, start + count).toString())) {
                    etTxt.removeTextChangedListener(this);
                    String str = s.toString();
                    String strEmoji = AndroidEmoji.replaceEmojiWithText(str);
                    //开始解析表情
                    etTxt.setText(AndroidEmoji.ensure(strEmoji), TextView.BufferType.SPANNABLE);
                    // 光标移到末尾
                    etTxt.setSelection(etTxt.getText().length());
                    // Attached again only after the rewrite, so later typing is checked as usual.
                    etTxt.addTextChangedListener(this);
                }
            }
        };
        etTxt.addTextChangedListener(textWatcher);

        // Compares the window's visible frame with the decor height to detect the keyboard. For
        // example, with a decor of 2000 px and 1200 px visible, the ratio is 0.6, which is below
        // 0.8, so the keyboard counts as open.
        globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                View view = getDialog().getWindow().getDecorView();
                view.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.bottom - r.top;
                int heightDiff = view.getHeight();
                boolean isVisiableForTmp = false;
                if ((double) visibleHeight / heightDiff < 0.8) {
                    isVisiableForTmp = true;
                }
                // 键盘高度 = 不可见高度 - 状态栏高度
                int statusbarHeight = QMUIStatusBarHelper.getStatusbarHeight(getContext());
                if (isVisiableForTmp) {
                    // Continuing the example with an 80 px status bar: 2000 - 1200 - 80 = 720 px.
                    // The field is static, so it keeps the last height measured by any instance,
                    // or 0 if none has been measured.
                    keyboardHeight = heightDiff - visibleHeight - statusbarHeight;
                }
                whenKeyBoardShow(isVisiableForTmp);
                isVisiableForLast = isVisiableForTmp;
            }
        };

        weakHandler = new WeakHandler(getActivity());
        return mRoot;
    }

    /**
     * Returns the real display height from WindowManager minus topOffset; for example, 2400 - 180
     * = 2220. Without a context or window manager, it falls back to the helper's screen height,
     * with no offset subtracted.
     */
    private int getHeight() {
        int screenHeight = QMUIDisplayHelper.getScreenHeight(getContext());
        if (getContext() != null) {
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Point point = new Point();
            if (wm != null) {
                wm.getDefaultDisplay().getSize(point);
                screenHeight = point.y - topOffset;
            }
        }
        return screenHeight;
    }


    /**
     * There are three bar positions: above the keyboard, above the emoji board plus 12dp, or 12dp
     * from the bottom.
     */
    private void whenKeyBoardShow(boolean isVisiable) {
        if (isVisiable) {
            // 输入栏上移键盘高度
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
            layoutParams.bottomMargin = keyboardHeight;
            linearLayout.setLayoutParams(layoutParams);
            // The board view is taken out whenever the keyboard opens, so the emoji button can add
            // it again later without hitting a parent conflict.
            emotionBoardContainer.removeAllViews();
            emotionBoardContainer.setVisibility(View.INVISIBLE);
        } else {
            // The keyboard is gone, so the bar's position depends on whether the board is showing.
            if (emotionBoardContainer.getVisibility() == View.VISIBLE) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
                // 加上12dp的间距
                layoutParams.bottomMargin = QMUIDisplayHelper.dpToPx(12) + getResources().getDimensionPixelSize(R.dimen.rc_extension_board_height);
                linearLayout.setLayoutParams(layoutParams);
            } else {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
                layoutParams.bottomMargin = QMUIDisplayHelper.dpToPx(12);
                linearLayout.setLayoutParams(layoutParams);
            }
        }
    }

    private RongExtensionViewModel mExtensionViewModel;

    // 键盘高度
    public static int keyboardHeight = 0;

    /**
     * Registered on the dialog's decor view in onStart and again when the sheet collapses; removed
     * in onStop.
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;



    @Override
    public void onStart() {
        super.onStart();
        // The window starts with the keyboard hidden; the delayed task in onResume opens it
        // explicitly.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) getDialog();
        behavior = bottomSheetDialog.getBehavior();
        // Expanded offset and the half-expanded state only take effect when fitToContents is
        // false.
        behavior.setFitToContents(false);
        // The sheet stops 60dp below the screen top; getHeight subtracts the same offset, so the
        // root fills exactly the space that remains.
        topOffset = QMUIDisplayHelper.dpToPx(60);
        bottomSheetDialog.getBehavior().setExpandedOffset(topOffset);

        // The peek height equals the content height, so even the collapsed state shows the whole
        // sheet.
        behavior.setPeekHeight(getHeight());
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // There is no else here: after dismiss the later checks still run, but none of
                // them match half-expanded.
                if (newState ==  BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    dismiss();
                }
                if (newState ==  BottomSheetBehavior.STATE_HIDDEN) {
                    // When hidden, the bar falls back to the no-keyboard position.
                    isVisiableForLast = false;
                    whenKeyBoardShow(false);
                } else if (newState ==  BottomSheetBehavior.STATE_COLLAPSED) {
                    // When collapsed, the keyboard listener is registered again and the keyboard
                    // is reopened on the editor.
                    getDialog().getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
                    etTxt.requestFocus();
                    AppUtil.showKeyboard(getContext(), etTxt);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        // The root is sized to the sheet height, from the offset down to the bottom of the screen.
        ViewGroup.LayoutParams layoutParams = mRoot.getLayoutParams();
        int height = getHeight();
        layoutParams.height = height;
        mRoot.setLayoutParams(layoutParams);

        // Every dismissal (exit button, send or swipe) copies the current text back to the
        // extension's box. Because this replaces the dialog's listener, it forwards to the
        // fragment's own onDismiss so the dialog fragment still completes its dismissal.
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mRongExtension != null) {
                    mRongExtension.getInputEditText().setText(etTxt.getText());
                    mRongExtension.getInputEditText().setSelection(etTxt.getText().length());
                }
                FullScreenInputFragment.this.onDismiss(dialog);
            }
        });

        View bottomSheet = getDialog().getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet); // 透明背景
        bottomSheet.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        // Applies text passed to setText before the editor existed; empty text leaves the editor
        // unchanged.
        if (!TextUtils.isEmpty(txt)) {
            etTxt.setText(txt);
            etTxt.setSelection(txt.length());
        }
        getDialog().getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    // 上次检测时键盘是否可见
    boolean isVisiableForLast = false;

    @Override
    public void onResume() {
        super.onResume();
        // Built 100 ms after resume. mRongExtension must be set by this point, because its
        // conversation type and target id are read here.
        weakHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mEmoticonBoard = new CustomEmotionBoard(FullScreenInputFragment.this, etTxt,
                        emotionBoardContainer, mRongExtension.getConversationType(), mRongExtension.getTargetId());
                etTxt.requestFocus();
                AppUtil.showKeyboard(getContext(), etTxt);
            }
        }, 100);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removed here so the listener stops measuring once the dialog is no longer visible.
        getDialog().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
    }

    public void setRongExtension(RongExtension rongExtension) {
        mRongExtension = rongExtension;
    }

    /**
     * Can be called at any time: the value is cached for onStart, and it is written into the
     * editor right away once the editor exists. Empty text never overwrites the editor.
     */
    public void setText(CharSequence txt) {
        this.txt = txt;
        if (etTxt != null && !TextUtils.isEmpty(txt)) {
            etTxt.setText(txt);
            etTxt.setSelection(txt.length());
        }
    }

    /**
     * Ignored before onStart. Passing STATE_HALF_EXPANDED dismisses the dialog through the sheet
     * callback.
     */
    public void changeState(int state) {
        if (behavior != null) {
            behavior.setState(state);
        }
    }

    /**
     * An emoji tab board built around the edit text it writes into. Tabs are loaded the first time
     * getView is called, not at construction.
     */
    public static class CustomEmotionBoard {
        private final String TAG = EmoticonBoard.class.getSimpleName();

        private View mContainer;
        private ViewGroup mRoot;
        private ViewPager mViewPager;
        private ViewGroup mScrollTab;
        private TabPagerAdapter mAdapter;


        private IEmoticonTab mCurrentTab;
        /**
         * The selected position in the flattened tab list; the pager listener keeps it up to date.
         */
        private int mSelected = 0;
        /**
         * These flags are read in initView, which runs from the constructor. After construction,
         * setTabViewEnable no longer changes the bar, while setAddEnable and setSettingEnable also
         * update their views directly.
         */
        private boolean mTabBarEnabled = true;
        private boolean mAddEnabled = false;
        private boolean mSettingEnabled = false;

        private View mTabAdd;
        private View mTabSetting;

        /**
         * Placed in the bar only inside initView, and only when add is enabled.
         */
        private View mExtraTabBarItem;

        private IEmoticonClickListener mEmoticonClickListener;
        private IEmoticonSettingClickListener mEmoticonSettingClickListener;

        private Conversation.ConversationType mConversationType;
        private String mTargetId;

        //key - value 分别为cmd - List<IEmoticonTab>
        private Map<String, List<IEmoticonTab>> mEmotionTabs = new LinkedHashMap<>();
        /**
         * Serves as the lifecycle owner for each tab's LiveData observer and as the source of the
         * context.
         */
        private Fragment mFragment;
        private EditText mEditText;

        public CustomEmotionBoard(Fragment fragment, EditText editText, ViewGroup root, Conversation.ConversationType type,
                                   String targetId) {
            mFragment = fragment;
            mEditText = editText;
            mRoot = root;
            mConversationType = type;
            mTargetId = targetId;

            // Runs before any tabs are loaded, so the pager starts with zero pages.
            initView(mFragment.getContext(), mRoot);
        }

        /**
         * Calls initEmotionTabs each time; it loads the tabs only while the map is empty.
         */
        public View getView() {
            initEmotionTabs();
            return mContainer;
        }

        private void initView(Context context, ViewGroup root) {
            // Inflated against root only for its layout params, not attached; the emoji button
            // adds it to the container.
            mContainer = LayoutInflater.from(context).inflate(R.layout.rc_ext_emoticon_tab_container, root, false);
            mViewPager = mContainer.findViewById(R.id.rc_view_pager);
            mScrollTab = mContainer.findViewById(R.id.rc_emotion_scroll_tab);

            mTabAdd = mContainer.findViewById(R.id.rc_emoticon_tab_add);
            mTabAdd.setVisibility(mAddEnabled ? View.VISIBLE : View.GONE);
            mTabAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mEmoticonClickListener != null) {
                        mEmoticonClickListener.onAddClick(v);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            mTabSetting = mContainer.findViewById(R.id.rc_emoticon_tab_setting);
            mTabSetting.setVisibility(mSettingEnabled ? View.VISIBLE : View.GONE);
            mTabSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mEmoticonSettingClickListener != null) {
                        mEmoticonSettingClickListener.onSettingClick(v);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            LinearLayout extBar = (LinearLayout) mContainer.findViewById(R.id.rc_emotion_tab_bar);
            if (mTabBarEnabled) {
                extBar.setVisibility(View.VISIBLE);
                if (mExtraTabBarItem != null && mAddEnabled) {
                    extBar.addView(mExtraTabBarItem, 1);
                }
            } else {
                extBar.setVisibility(View.GONE);
            }

            mAdapter = new TabPagerAdapter();
            mViewPager.setAdapter(mAdapter);
            // Keeps up to six pages on each side alive, so switching between nearby tabs does not
            // rebuild their pages.
            mViewPager.setOffscreenPageLimit(6);

            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Called before mSelected is updated, so the old index can still be
                    // un-highlighted.
                    onPageChanged(mSelected, position);
                    mSelected = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // Applies a tab chosen through setCurrentTab before this point, if that tab is
            // present.
            if (mCurrentTab != null) {
                int index = getIndex(mCurrentTab);
                if (index >= 0) {
                    mCurrentTab = null;
                    onPageChanged(-1, index);
                    mViewPager.setCurrentItem(index);
                    return;
                }
            }
            // With no icons yet, onPageChanged returns without changing any highlight.
            onPageChanged(-1, 0);
            mAdapter.startUpdate(mViewPager);
        }

        public void initEmotionTabs() {
            // Loads the tabs from the extension config once. Later calls do nothing while the map
            // holds any group.
            if (mEmotionTabs == null || mEmotionTabs.size() <= 0) {
                mEmotionTabs = RongExtensionManager.getInstance()
                        .getExtensionConfig()
                        .getEmoticonTabs(mConversationType, mTargetId);

                // Icons are added in flattened order, so icon i matches page i.
                for (IEmoticonTab tab : getAllTabs()) {
                    View view = getTabIcon(mFragment.getContext(), tab);
                    mScrollTab.addView(view);
                }

                onPageChanged(-1, 0);
                mAdapter.notifyDataSetChanged();
                // Subscribes exactly once, together with the first load.
                subscribeUi();
            }
        }

        //观察各个tab的livedata，将表情输入或删除同步到输入框
        private void subscribeUi() {
            // Groups that are null or empty are skipped; each tab with edit info is observed for
            // as long as mFragment's lifecycle allows.
            for (List<IEmoticonTab> list : mEmotionTabs.values()) {
                if (list != null && list.size() > 0) {
                    for (IEmoticonTab tab : list) {
                        if (tab.getEditInfo() != null) {
                            tab.getEditInfo().observe(mFragment, new Observer<String>() {
                                @Override
                                public void onChanged(@Nullable String event) {
                                    // A "delete" event acts like a backspace key press; any other
                                    // string is inserted at the cursor. For example, with the
                                    // cursor at 3, the text goes in at index 3.
                                    if (event.equals("delete")) {
                                        mEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                                    } else {
                                        int index = mEditText.getSelectionStart();//获取光标所在位置
                                        mEditText.getText().insert(index, event);
                                    }
                                }
                            });
                        }
                    }
                }
            }
        }

        public void setOnEmoticonClickListener(IEmoticonClickListener listener) {
            mEmoticonClickListener = listener;
        }

        public void setOnEmoticonSettingClickListener(IEmoticonSettingClickListener listener) {
            mEmoticonSettingClickListener = listener;
        }

        /**
         * Each page is the view that its tab builds; the page at position i belongs to
         * getAllTabs().get(i).
         */
        private class TabPagerAdapter extends PagerAdapter {
            @Override
            public int getCount() {
                return getAllTabs().size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public View instantiateItem(ViewGroup container, int position) {
                View layout = getTab(position).obtainTabPager(container.getContext(), container);
                container.addView(layout);
                return layout;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            /**
             * Returns 0 for an EmojiTab object and POSITION_NONE otherwise. POSITION_NONE makes
             * the pager drop the page and call instantiateItem again on the next
             * notifyDataSetChanged.
             */
            @Override
            public int getItemPosition(Object object) {
                if (object instanceof EmojiTab) {
                    return 0;
                }
                return POSITION_NONE;
            }
        }

        /**
         * Returns -1 when the tab is not in any group.
         */
        private int getIndex(IEmoticonTab tab) {
            return getAllTabs().indexOf(tab);
        }

        private IEmoticonTab getTab(int index) {
            return getAllTabs().get(index);
        }

        /**
         * Returns null for an unknown cmd.
         */
        public List<IEmoticonTab> getTabList(String cmd) {
            return mEmotionTabs.get(cmd);
        }

        /**
         * 在最后添加一个tab
         */
        public void addTab(IEmoticonTab tab, String cmd) {
            // The tab goes to the end of its cmd group, which can land in the middle of the
            // flattened list. For example, with A=[a1] and B=[b1], addTab(a2,"A") gives [a1,a2,b1]
            // and index 1.
            List<IEmoticonTab> list = mEmotionTabs.get(cmd);
            if (list == null) {
                list = new ArrayList<>();
                list.add(tab);
                mEmotionTabs.put(cmd, list);
            } else {
                list.add(tab);
            }

            int index = getIndex(tab);
            if (mAdapter != null && mViewPager != null) {
                View view = getTabIcon(mViewPager.getContext(), tab);
                mScrollTab.addView(view, index);
                mAdapter.notifyDataSetChanged();

                // Keeps the same page shown: with mSelected 1 and a new tab at index 1, the old
                // page is now at 2. setCurrentItem fires onPageSelected, which updates mSelected.
                mViewPager.setCurrentItem((index <= mSelected) ? (mSelected + 1) : mSelected);
            }
        }

        /**
         * 在指定位置添加一个tab
         */
        public void addTab(int position, IEmoticonTab tab, String cmd) {
            // position counts within the cmd group only; for example, position 0 in A=[a1] gives
            // [a2,a1]. A new group gets the tab as its only entry, whatever the position.
            List<IEmoticonTab> list = mEmotionTabs.get(cmd);
            if (list == null) {
                list = new ArrayList<>();
                list.add(tab);
                mEmotionTabs.put(cmd, list);
            } else {
                if (position <= list.size()) {
                    list.add(position, tab);
                }
            }

            int index = getIndex(tab);
            if (mAdapter != null && mViewPager != null) {
                View view = getTabIcon(mViewPager.getContext(), tab);
                mScrollTab.addView(view, index);
                mAdapter.notifyDataSetChanged();

                mViewPager.setCurrentItem((index <= mSelected) ? (mSelected + 1) : mSelected);
            }
        }

        /**
         * 删除一个tab
         */
        public void removeTab(IEmoticonTab tab, String cmd) {
            // An unknown cmd does nothing.
            if (!mEmotionTabs.containsKey(cmd)) {
                return;
            }
            List<IEmoticonTab> list = mEmotionTabs.get(cmd);
            // Looked up before removal, because indexOf returns -1 once the tab is gone.
            int index = getIndex(tab);
            if (list != null && list.remove(tab)) {
                // An emptied group is dropped from the map, so getAllTabs and getCount shrink with
                // it.
                if (list.size() == 0) {
                    mEmotionTabs.remove(cmd);
                }
                mScrollTab.removeViewAt(index);
                mAdapter.notifyDataSetChanged();

                // If the shown page was removed, the tab that moved into its index is selected and
                // highlighted.
                if (mSelected == index) {
                    mViewPager.setCurrentItem(mSelected);
                    onPageChanged(-1, mSelected);
                }
            }
        }

        /**
         * 设置当前tab
         */
        public void setCurrentTab(IEmoticonTab tab, String cmd) {
            if (!mEmotionTabs.containsKey(cmd)) {
                return;
            }
            // When there is no adapter or the tab is absent, the tab stays pending in mCurrentTab.
            mCurrentTab = tab;
            if (mAdapter != null && mViewPager != null) {
                int index = getIndex(mCurrentTab);
                if (index >= 0) {
                    mViewPager.setCurrentItem(index);

                    mCurrentTab = null;
                }
            }
        }

        /**
         * 设置可见性
         *
         * @param visibility {@link View#VISIBLE} {@link View#INVISIBLE} or {@link View#GONE}
         */
        public void setVisibility(int visibility) {
            // Any value other than VISIBLE becomes GONE, so INVISIBLE collapses the board too.
            if (mContainer != null) {
                if (visibility == View.VISIBLE) {
                    mContainer.setVisibility(View.VISIBLE);
                } else {
                    mContainer.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Reports GONE before the container exists.
         */
        public int getVisibility() {
            if (mContainer != null) {
                return mContainer.getVisibility();
            }
            return View.GONE;
        }

        public void setTabViewEnable(boolean enabled) {
            mTabBarEnabled = enabled;
        }

        public void setAddEnable(boolean enabled) {
            mAddEnabled = enabled;
            if (mTabAdd != null) {
                mTabAdd.setVisibility(mAddEnabled ? View.VISIBLE : View.GONE);
            }
        }

        public void setSettingEnable(boolean enabled) {
            mSettingEnabled = enabled;
            if (mTabSetting != null) {
                mTabSetting.setVisibility(mSettingEnabled ? View.VISIBLE : View.GONE);
            }
        }

        public void addExtraTab(Context context, Drawable drawable, View.OnClickListener listener) {
            // 添加额外tab
            mExtraTabBarItem = getTabIcon(context, drawable);
            mExtraTabBarItem.setOnClickListener(listener);
        }

        /**
         * Builds a new list on each call by concatenating the groups in map order and skipping
         * null lists; getCount and getTab rebuild it every time.
         */
        private List<IEmoticonTab> getAllTabs() {
            Collection<List<IEmoticonTab>> valList = mEmotionTabs.values();
            List<IEmoticonTab> list = new ArrayList<>();
            Iterator<List<IEmoticonTab>> iterator = valList.iterator();
            while (iterator.hasNext()) {
                List<IEmoticonTab> iEmoticonTabs = iterator.next();
                for (int i = 0; iEmoticonTabs != null && i < iEmoticonTabs.size(); i++) {
                    list.add(iEmoticonTabs.get(i));
                }
            }
            return list;
        }

        private View getTabIcon(Context context, IEmoticonTab tab) {
            return getTabIcon(context, tab.obtainTabDrawable(context));
        }

        private View getTabIcon(Context context, Drawable drawable) {
            View view = LayoutInflater.from(context).inflate(R.layout.rc_ext_emoticon_tab_item, null);
            // Every icon, including the extra tab, is 60dp by 36dp.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RongUtils.dip2px(60),
                    RongUtils.dip2px(36));
            view.setLayoutParams(params);
            ImageView iv = (ImageView) view.findViewById(R.id.rc_emoticon_tab_iv);
            iv.setImageDrawable(drawable);

            // All icons share one listener, which finds its page from the icon's position in the
            // strip.
            view.setOnClickListener(tabClickListener);
            return view;
        }

        private View.OnClickListener tabClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The child index equals the page index only while icons and tabs stay aligned.
                int count = mScrollTab.getChildCount();
                if (count > 0) {
                    for (int i = 0; i < count; ++i) {
                        if (v.equals(mScrollTab.getChildAt(i))) {
                            mViewPager.setCurrentItem(i);
                            break;
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        /**
         * A previous value of -1 means there is nothing to un-highlight. The strip scrolls only as
         * far as needed to bring the selected icon into view.
         */
        private void onPageChanged(int previous, int now) {
            int childrenCount = mScrollTab.getChildCount();
            if (childrenCount > 0 && now < childrenCount) {
                if (previous >= 0 && previous < childrenCount) {
                    ViewGroup previousChild = (ViewGroup) mScrollTab.getChildAt(previous);
                    // Clears the old icon's background to fully transparent.
                    previousChild.setBackgroundColor(0x0000);
                }

                if (now >= 0) {
                    ViewGroup currChild = (ViewGroup) mScrollTab.getChildAt(now);
                    currChild.setBackgroundColor(currChild.getContext()
                            .getResources()
                            .getColor(R.color.rc_EmoticonTab_bg_select_color));

                    int childWidth = currChild.getMeasuredWidth();
                    // The width is 0 before layout, so no scrolling happens until the icons have
                    // been measured.
                    if (childWidth != 0) {
                        int screenWidth = RongUtils.getScreenWidth();

                        // The add button shares the row, so it narrows the usable width.
                        if (mAddEnabled) {
                            screenWidth -= mTabAdd.getMeasuredWidth();
                        }

                        HorizontalScrollView scrollView = (HorizontalScrollView) mScrollTab.getParent();
                        int offset = scrollView.getScrollX();
                        // The part of the leftmost icon hidden past the edge. For example, with
                        // childWidth 150 and scrollX 400: 400 - 2*150 = 100.
                        offset = offset - (offset / childWidth) * childWidth;
                        int leftMargin = now * childWidth;

                        if (leftMargin < scrollView.getScrollX()) {
                            // Continuing the example with now=2: leftMargin 300 < 400, so the
                            // strip scrolls by -100 to line tab 2 up with the edge. When offset is
                            // 0 it scrolls back one full icon.
                            scrollView.smoothScrollBy(offset == 0 ? -childWidth : -offset, 0);
                        } else if ((leftMargin - scrollView.getScrollX()) > (screenWidth - childWidth)) {
                            // Right side: with a screen width of 1080, scrollX 0 and now=8,
                            // leftMargin 1200 > 930, so the strip scrolls by 150.
                            scrollView.smoothScrollBy(childWidth - offset, 0);
                        }
                    }
                }
            }

            // The tab is told it was selected only when its index has a matching icon.
            if (now >= 0 && now < childrenCount) {
                IEmoticonTab tab = getTab(now);
                if (tab != null) {
                    tab.onTableSelected(now);
                }
            }
        }
    }
}
