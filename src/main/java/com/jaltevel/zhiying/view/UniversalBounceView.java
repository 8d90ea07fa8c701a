/*
 * A FrameLayout around a single scrolling child that lets the user drag the content past either
 * end and springs it back on release, even when the content is too short to scroll.
 * dispatchTouchEvent filters touches by touchEnabled and pullEnabled and passes them to
 * handleTouch. On each move, handleTouch asks isAtBottom and canScroll where the child sits and
 * calls shouldDispatchToChild to decide whether the child scrolls or this view pulls; a pull
 * changes this view's own scrollY by a damped delta. On release, springBackTo animates scrollY
 * back to 0 through the Scroller, computeScroll drives that animation frame by frame, and the
 * listener is told about pulls and the reset.
 */
package com.jaltevel.zhiying.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Scroller;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltevel.zhiying.R;

import app.doodle.EdgeChecker;

/**
 * 支持列表（ListView、RecyclerView）、RelativeLayout-嵌套作为子View使用，
 * 且内容没有足够的长度进行滚动时使用的回弹滚动小部件。
 */
public class UniversalBounceView extends FrameLayout implements EdgeChecker {
    public static final String TAG = "UniversalBounceView";
    public static final int SCROLL_DURATION = 200;
    public static final float FRICTION = 0.4f;
    public static final int TYPE_NONE = 0x0000;
    public static final int TYPE_LIST = 0x0001;
    public static final int TYPE_SCROLL = 0x0002;
    /**
     * Static, so every instance shares it and the last onSizeChanged overwrites it. It caps how
     * far a pull may go and scales the damping in getScrollFraction.
     */
    public static float maxScroll = 720;
    public float currentTouchY;
    public float deltaY;
    public float downTouchY;
    public float lastTouchY;
    public AbsListView listView;
    public BounceStateListener bounceStateListener;
    public boolean dragging;

    public boolean pulledBeyondSlop; //保存是否拉伸超过最小拉伸标准
    public boolean pullEnabled = true;
    public int touchSlop = 8;
    /**
     * Id of the finger being followed, so moves track one pointer. handlePointerUp moves tracking
     * to another finger when this one lifts.
     */
    public int activePointerId;
    public int activePointerIndex;
    public int pullDistance; //保存本次拉伸的距离
    public int scrollType = TYPE_NONE;
    public boolean touchEnabled = true;
    public Scroller scroller;
    /**
     * The one child whose scroll position decides the edges, set by initScrollChild or
     * setScrollChild.
     */
    public View scrollChild;
    public int viewHeight;

    public UniversalBounceView(Context context) {
        super(context);
        init(context);
    }

    public UniversalBounceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UniversalBounceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private float getScrollFraction() {
        // n is the pull as a share of maxScroll, capped at 1. The cosine curve gives 0.5 at rest
        // and about 0.38 at n = 0.25, and from n = 0.5 on the clamp holds it at 0.1, so the pull
        // gets stiffer as it grows.
        float n = Math.abs(getScrollY()) / maxScroll;
        if (!(n < 1)) n = 1;
        n = (float) (Math.cos((n + 1) * Math.PI) * -2.0 / 5.0) + 0.1f;
        if (n < 0.1f) n = 0.1f;
        return n;
    }

    @Override
    public boolean isAtTop() {
        // Reports pullEnabled rather than a scroll position, so dispatchTouchEvent runs the pull
        // logic only while pulling is enabled.
        return pullEnabled;
    }

    @Override
    public boolean isAtBottom() {
        if (scrollChild instanceof ChatView) {
            // True when the child can no longer scroll toward its start. A ChatView is checked
            // through the inner list found by id.
            return !((RecyclerView) scrollChild.findViewById(R.id.chatRecycler)).canScrollVertically(-1);
        } else if (scrollChild instanceof RecyclerView) {
            return !((RecyclerView) scrollChild).canScrollVertically(-1);
        } else if (scrollChild instanceof AbsListView) {
            return !((AbsListView) scrollChild).canScrollVertically(-1);
        } else if (scrollChild instanceof RelativeLayout || scrollChild instanceof FrameLayout ||
                scrollChild instanceof LinearLayout || scrollChild instanceof WebView) {
            // Layouts, web views and any other view count as at their start only while their own
            // scrollY is 0.
            return scrollChild.getScrollY() == 0;
        } else if (scrollChild instanceof View) {
            return scrollChild.getScrollY() == 0;
        }
        return false;
    }

    @Override
    public boolean canScroll() {
        if (scrollChild instanceof ChatView) {
            return !((RecyclerView) scrollChild.findViewById(R.id.chatRecycler)).canScrollVertically(1);
        } else if (scrollChild instanceof RecyclerView) {
            return !((RecyclerView) scrollChild).canScrollVertically(1);
        } else if (scrollChild instanceof AbsListView) {
            AbsListView absListView = (AbsListView) scrollChild;
            int firstChildPosition = absListView.getFirstVisiblePosition();
            int lastChildPosition = absListView.getLastVisiblePosition();
            // getChildAt indexes only visible children, so the last visible item's view is at
            // lastChildPosition - firstChildPosition; with items 6 to 9 on screen that is child 3.
            // No such child is reported as not at the end.
            View lastChild = absListView.getChildAt(lastChildPosition - firstChildPosition);
            if (lastChild == null) {
                return false;
            }
            int lastPosition = absListView.getCount() - 1;
            // At the end only when the adapter's last item is visible and its bottom fits inside
            // the list.
            return (lastPosition == lastChildPosition) && (lastChild.getBottom() <= absListView.getHeight());
        } else if (scrollChild instanceof ScrollView) {
            View contentView = ((ScrollView) scrollChild).getChildAt(0);
            if (contentView == null) return true;
            // With content 1500 high in a view 1000 high this is true from scrollY 500. Content
            // shorter than the view makes the limit negative, so it is true at once, and a
            // ScrollView with no content counts as at the end.
            return scrollChild.getScrollY() >= contentView.getHeight() - scrollChild.getHeight();
        } else if (scrollChild instanceof NestedScrollView) {
            View contentView = ((NestedScrollView) scrollChild).getChildAt(0);
            if (contentView == null) return true;
            return scrollChild.getScrollY() >= contentView.getHeight() - scrollChild.getHeight();
        } else if (scrollChild instanceof WebView) {
            // The content height is multiplied by the scale before the visible bottom edge is
            // subtracted. Being within 10 px of the end counts as reached.
            float bottom = ((WebView) scrollChild).getContentHeight() * ((WebView) scrollChild).getScale() -
                    (((WebView) scrollChild).getHeight() + ((WebView) scrollChild).getScrollY());
            return bottom <= 10;
        } else if (scrollChild instanceof RelativeLayout || scrollChild instanceof FrameLayout ||
                scrollChild instanceof LinearLayout) {
            return scrollChild.getScrollY() == 0;
        } else if (scrollChild instanceof View) {
            return scrollChild.getScrollY() == 0;
        }

        return false;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // The spring-back moves the view only while no finger is down. postInvalidate schedules
        // the next frame, and with it the next computeScroll, until the Scroller finishes.
        if (!dragging && scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Illegal-argument and illegal-state exceptions are printed, and the key is reported as
        // unhandled instead of the exception propagating.
        try {
            return super.dispatchKeyEvent(event);
        } catch (IllegalArgumentException |
                IllegalStateException ex) {
            ex.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With touch disabled, every event is consumed here and reaches neither the pull logic nor
        // the child.
        if (!touchEnabled) return true;
        try {
            if (isAtTop()) {
                /*
                 * 在监听到垂直移动距离小于触摸最小距离之前让子View先消费，
                 * 如果对事件的消费产生拦截事件，那么应该把此事件视为ACTION_CANCEL事件，
                 * 让子View自己去消费（即子View继续自己的滚动）
                 */
                if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    float currentY = ev.getY();
                    // Moves that stay within touchSlop of the down point go straight to the child,
                    // so taps and short scrolls behave normally. Once a move leaves the slop,
                    // downTouchY is set to a far-off value so later moves in the gesture skip this
                    // check until the next ACTION_DOWN resets it.
                    if (Math.abs(currentY - downTouchY) < touchSlop) {
                        return super.dispatchTouchEvent(ev);
                    } else {
                        downTouchY = Integer.MIN_VALUE;
                    }
                }
                return handleTouch(ev);
            }
        } catch (IllegalArgumentException | IllegalStateException ex) {
            ex.printStackTrace();
        }
        // Reached when pulling is disabled or a caught exception cut handling short. While the
        // view is not visible, it swallows the event.
        if (getVisibility() == VISIBLE) return super.dispatchTouchEvent(ev);
        else return true;
    }

    @Override
    public void dispatchWindowFocusChanged(boolean focus) {
        try {
            super.dispatchWindowFocusChanged(focus);
        } catch (IllegalArgumentException |
                IllegalStateException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onFinishInflate() {
        // The child is captured as soon as inflation has added the XML children, before any touch
        // needs it.
        initScrollChild();
        super.onFinishInflate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        // Integer division, so a height of 1000 allows pulls of up to 333 px.
        maxScroll = h / 3;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Returns true when the move should be left to the child and false when this view should pull.
     * The third argument receives canScroll from handleTouch.
     */
    public final boolean shouldDispatchToChild(int scrollY, boolean isAtBottom, boolean isAtTop) {
        // 当此View的子View为ListView、RecyclerView、ScrollView时，
        // 可以让滚动事件先由子View进行消费而不拦截此事件。
        if (scrollChild instanceof AbsListView || scrollChild instanceof RecyclerView ||
                scrollChild instanceof ScrollView) {
            scrollType = TYPE_LIST;
            // Both edges reached means the content fits without scrolling. The first touchSlop
            // pixels of movement still go to the child, and after that the pull takes over;
            // pulledBeyondSlop is already set, so the release reaches the child as a cancel.
            if (isAtBottom && isAtTop) {
                pulledBeyondSlop = true;
                if (pullDistance < touchSlop) {
                    pullDistance += Math.abs(deltaY);
                    return true;
                }
                return false;
            }

        } else if (scrollChild instanceof ChatView) {
            scrollType = TYPE_LIST;
            if (isAtBottom && isAtTop) {
                pulledBeyondSlop = true;
                if (pullDistance < touchSlop) {
                    pullDistance += Math.abs(deltaY);
                    return true;
                }
                return false;
            }
        } else if (scrollChild instanceof ScrollView || scrollChild instanceof NestedScrollView) {
            scrollType = TYPE_SCROLL;
        } else return false;

        // The child keeps the move while this view is unpulled and the finger drags away from the
        // edge the child sits at, or while the child is between its edges.
        if ((scrollY == 0 && isAtBottom && deltaY < 0) ||
                (scrollY == 0 && isAtTop && deltaY > 0) ||
                !isAtBottom && !isAtTop) return true;

        // Otherwise the pull starts only after the accumulated movement reaches touchSlop. With a
        // slop of 24 and moves of 10 px each, three moves go to the child (reaching 30) and the
        // fourth starts the pull.
        if (pullDistance < touchSlop) {
            pullDistance += Math.abs(deltaY);
            return true;
        }
        pulledBeyondSlop = true;
        return false;
    }

    public final void initScrollChild() {
        int childCount = getChildCount();

        if (childCount >= 1) {
            // Only the first child is watched.
            scrollChild = getChildAt(0);
        } else if (childCount == 0) {
            // With no child, pulling is turned off and a blank view stands in, so the edge checks
            // always have a non-null child.
            pullEnabled = false;
            scrollChild = new View(getContext());
        } else {
            throw new ArrayIndexOutOfBoundsException("child count can not be less than 0 and more than one.");
        }
    }

    public final void onTouchIntercepted() {
    }

    public final void handlePointerUp(MotionEvent event, int activePointerIndex) {
        int pointerIndex = event.getActionIndex();
        int pointerId = event.getPointerId(pointerIndex);

        if (activePointerId == pointerId) {
            // This was our active pointer going up. Choose a new
            // active pointer and adjust accordingly.
            int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            activePointerId = event.getPointerId(newPointerIndex);
            lastTouchY = event.getY(newPointerIndex);
        }
    }

    public final void init(Context context) {
        scroller = new Scroller(context, new BounceInterpolator());
        // One and a half times the platform slop, so a scaled slop of 16 px gives 24.
        touchSlop = (int) (ViewConfiguration.get(context).getScaledTouchSlop() * 1.5);
    }

    public final void notifyScrollReset() {
        // Runs after the spring-back's duration and notifies only if the view is actually back at
        // 0, not if a new pull has begun.
        if (getScrollY() == 0 && bounceStateListener != null) bounceStateListener.onBounceReset();
    }

    public void setScrollChild(View scrollChild) {
        if (scrollChild != null) {
            // initScrollChild disabled pulling for an empty view, so adding a child turns it back
            // on. Any existing children are replaced, and a null view is ignored.
            if (getChildCount() == 0) pullEnabled = true;
            removeAllViews();
            this.scrollChild = scrollChild;
            addView(scrollChild);
        }
    }

    public final void springBackTo(int y) {
        int startY = getScrollY();
        int dy = y - startY;
        // Scrolls from the current offset to y over SCROLL_DURATION ms, and computeScroll applies
        // the frames.
        scroller.startScroll(0, startY, 0, dy, SCROLL_DURATION);
        postInvalidate();
    }

    public final boolean handleTouch(MotionEvent ev) {
        int action = ev.getActionMasked();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                downTouchY = ev.getY();
                lastTouchY = downTouchY;
                // 避免上一次回弹动画未执行完，手指又按下，所以在每次按下的时候都把scrollY设为上次执行回弹后的scrollY
                scroller.setFinalY(scroller.getCurrY());
                setScrollY(scroller.getCurrY());
                //停止执行的回弹动画
                scroller.abortAnimation();
                // While dragging is set, computeScroll leaves the view alone. The pull state is
                // cleared for the new gesture.
                dragging = true;
                pulledBeyondSlop = false;
                pullDistance = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                activePointerIndex = ev.findPointerIndex(activePointerId);
                currentTouchY = ev.getY(activePointerIndex);
                // The raw finger movement is damped by getScrollFraction and rounded: a 20 px move
                // at rest gives 10, and near the limit it gives 2.
                deltaY = Math.round((currentTouchY - lastTouchY) * getScrollFraction());
                lastTouchY = currentTouchY;
                boolean isAtBottom = isAtBottom();
                boolean canScroll = canScroll();
                int scrollY = getScrollY();

                // The pull branch runs when the child is at its start and the move would leave
                // scrollY negative, or at its end and it would leave it positive. Scrolling by
                // -deltaY makes the content follow the finger, and a pull already past maxScroll
                // is consumed without moving.
                if (shouldDispatchToChild(scrollY, isAtBottom, canScroll))
                    onTouchIntercepted();
                else if (Math.abs(scrollY) > maxScroll) return true;
                else if ((isAtBottom && scrollY - deltaY < 0) ||
                        (canScroll && scrollY - deltaY > 0)) {
                    // These moves are returned as consumed, so the child does not see them while
                    // the view is pulled.
                    if (pullDistance < touchSlop) {
                        pullDistance += Math.abs(deltaY);
                    } else pulledBeyondSlop = true;
                    if (bounceStateListener != null) bounceStateListener.onBouncePull();
                    scrollBy(0, (int) -deltaY);
                    return true;
                } else return super.dispatchTouchEvent(ev);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                handlePointerUp(ev, 1);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                springBackTo(0);
                // After a real pull, the release reaches the child as a cancel, so the gesture is
                // not taken as a click.
                if (pulledBeyondSlop) {
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                }
                postDelayed(this::notifyScrollReset, SCROLL_DURATION);
                break;
            default:
                return super.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setOnBounceStateListener(BounceStateListener bounceStateListener) {
        this.bounceStateListener = bounceStateListener;
    }

    public void setPullEnabled(boolean pullEnabled) {
        this.pullEnabled = pullEnabled;
    }

    public void setTouch(boolean isTouch) {
        this.touchEnabled = isTouch;
    }

    public interface BounceStateListener {
        void onBouncePull();

        void onBounceReset();
    }

    public class BounceInterpolator extends DecelerateInterpolator {
        @Override
        public float getInterpolation(float input) {
            // A square-root curve: a quarter of the time covers half the distance, so the
            // spring-back starts fast and eases out. This override replaces the parent's curve
            // whatever factor is passed.
            return (float)Math.pow(input, 0.5);
        }

        public BounceInterpolator() {
        }

        public BounceInterpolator(float factor) {
            super(factor);
        }

        public BounceInterpolator(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
