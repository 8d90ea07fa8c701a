/*
 * Lets the user drag a RecyclerView past its top or bottom edge; the list then springs back when
 * the gesture ends. onFinishInflate takes the list from the first child and onLayout records its
 * resting bounds. dispatchTouchEvent decides for each event whether to shift the list itself or
 * pass the event on to the children. resetPosition animates the list back to the recorded bounds.
 * The list needs an adapter and a LinearLayoutManager, because both edge checks cast to that
 * manager.
 */
package app.doodle;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PullBackLayout extends LinearLayout {
    /**
     * The list moves 0.3 px for each pixel the finger travels, so a 100 px drag shifts it 30 px.
     */
    public static final float DRAG_RATIO = 0.3f;
    public static final int ANIMATION_DURATION = 400;

    public RecyclerView recyclerView;
    /**
     * The list's resting bounds from the last layout pass. They serve as the touch area and as the
     * target of every reset.
     */
    public Rect originalRect = new Rect();
    public boolean isPulled = false; // 是否滑动了
    // 上一次触摸到的Y坐标
    public float lastTouchY;

    /**
     * Told each time a move event shifts the list.
     */
    public PullListener listener;

    public PullBackLayout(Context context) {
        this(context, null);
    }

    /**
     * True when the last event went to the children. ACTION_UP is forwarded only in that case, so
     * a gesture that ends while pulling never reaches them.
     */
    public boolean hasScrolled = false;

    public PullBackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullBackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 判断列表是否已滑到顶部
    public final boolean canScrollUp() {
        int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        // An empty adapter skips this exit, and with no children the top is taken as 0, so an
        // empty list counts as being at the top.
        if (firstVisibleItemPosition != 0 && recyclerView.getAdapter().getItemCount() != 0) {
            return false;
        }
        int firstItemTop = recyclerView.getChildCount() > 0 ? recyclerView.getChildAt(0).getTop() : 0;
        // At the top only when the first child is not partly scrolled off above.
        return firstItemTop >= 0;
    }

    // 判断列表是否已滑到底部
    public final boolean canScrollDown() {
        int totalItemCount = recyclerView.getAdapter().getItemCount();
        int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        // On an empty list the last position is -1 and the count minus one is also -1, so this
        // branch runs; getChildAt(-1) then yields null and the method returns false.
        if (lastVisibleItemPosition >= totalItemCount - 1) { // 到达底部
            int childCount = recyclerView.getChildCount(); // RecyclerView中子View的个数
            // Maps the adapter position to a child index. For example, with positions 5 to 9
            // visible and 5 children, the index is min(9 - 5, 4) = 4.
            View lastChild = recyclerView.getChildAt(Math.min(lastVisibleItemPosition - ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition(), childCount - 1)); // RecyclerView中最后一个可见的View
            if (lastChild != null) {
                // Child bounds are in the list's own coordinates, so they are compared with the
                // list's height, not with its bottom in the parent.
                return lastChild.getBottom() <= recyclerView.getBottom() - recyclerView.getTop(); // 最后一个View的底部在RecyclerView中的位置
            }
        }
        return false;
    }


    public final void cancelEvent(MotionEvent event) {
        // Changes the event's action in place and sends it to the children so they stop tracking
        // the gesture while the list is being pulled.
        event.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(event);
    }

    public final void resetPosition() {
        // The animation starts from the current offset. If the list was pulled 30 px down, it
        // starts at +30 and slides to 0, while the layout call below snaps the list back at once,
        // so the animation covers the jump.
        Animation animation = new TranslateAnimation(0, 0,
                recyclerView.getTop() - originalRect.top, 0);
        animation.setDuration(ANIMATION_DURATION);
        recyclerView.startAnimation(animation);
        recyclerView.layout(originalRect.left, originalRect.top,
                originalRect.right, originalRect.bottom);
        isPulled = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 触摸点不在列表区域内时只复位
        float eventY = event.getY();
        // Y is measured in this layout's coordinates. Touches on or beyond the list's resting
        // edges are consumed and never reach the children; they only trigger a reset when the list
        // was pulled.
        if (eventY >= originalRect.bottom || eventY <= originalRect.top) {
            if (isPulled) {
                resetPosition();
            }
            return true;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // DOWN falls through to the code below with dy 0, so it always goes to the
                // children and sets hasScrolled.
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                if (isPulled) {
                    resetPosition();
                }
                if (hasScrolled) { // 事件交给了子View处理
                    return super.dispatchTouchEvent(event);
                } else {
                    return true;
                }
            case MotionEvent.ACTION_CANCEL:
                if (isPulled) {
                    resetPosition();
                }
                return super.dispatchTouchEvent(event);
            // Other actions, such as extra pointers, are consumed here.
            default:
                return true;
        }

        // lastTouchY is not updated while pulling, so dy is the total distance since the pull
        // began. A finger moving from 200 to 300 gives dy 100 and a 30 px shift.
        int dy = (int) (event.getY() - lastTouchY);
        // A positive dy means the finger is moving down, which pulls the list down only when it is
        // already at its top.
        boolean canScrollUp = dy > 0 && canScrollUp(); // 已在顶部，手指向下拖动
        boolean canScrollDown = dy < 0 && canScrollDown(); // 已在底部，手指向上拖动
        if (canScrollUp || canScrollDown) { // 可以拉动列表，则取消子View的事件并移动列表
            cancelEvent(event);
            int top = (int) (dy * DRAG_RATIO);
            RecyclerView recyclerView = this.recyclerView;
            Rect rect = originalRect;
            // Moves the list directly with layout and leaves its layout params untouched, so the
            // next layout pass of this view would also put it back.
            recyclerView.layout(rect.left, rect.top + top,
                    rect.right, rect.bottom + top);
            if (null != listener) {
                listener.onPull();
            }
            isPulled = true;
            hasScrolled = false;
            return true;
        } else {
            // Keeping lastTouchY current while the children scroll means a pull measures its
            // distance from the point where the list reached its edge.
            lastTouchY = event.getY();
            isPulled = false;
            hasScrolled = true;
            return super.dispatchTouchEvent(event);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // The first child must be the RecyclerView, or this cast throws.
        recyclerView = (RecyclerView) getChildAt(0);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Taken after every layout pass. Shifting the list with layout during a pull does not
        // re-run this method, so these bounds stay the resting position.
        originalRect.set(recyclerView.getLeft(), recyclerView.getTop(),
                recyclerView.getRight(), recyclerView.getBottom());
    }

    public void setScrollListener(PullListener listener) {
        this.listener = listener;
    }

    public interface PullListener {

        void onPull();
    }
}
