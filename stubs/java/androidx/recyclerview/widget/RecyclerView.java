// Stands in for AndroidX RecyclerView: a scrolling ViewGroup that keeps one holder per item and lays them out as its layout manager says.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0, VERTICAL = 1, NO_POSITION = -1;

    Adapter adapter;
    LayoutManager layout;
    final ArrayList<ViewHolder> holders = new ArrayList<>();
    final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    final Rect offsets = new Rect();
    int contentLength, shownFirst = NO_POSITION, shownLast = NO_POSITION;
    float touchAt;
    boolean dragging;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.mObservable.recyclerView = null;
        removeAllViews();
        holders.clear();
        this.adapter = adapter;
        if (adapter != null) adapter.mObservable.recyclerView = this;
        rebuild();
    }

    public void setLayoutManager(LayoutManager layout) {
        layout.recyclerView = this;
        this.layout = layout;
        rebuild();
    }

    // Every change lays the rows out again, so there is nothing a fixed size would save.
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    // Every row keeps its own holder, so there is no cache to size.
    public void setItemViewCacheSize(int size) {
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
    }

    public int getItemDecorationCount() {
        return decorations.size();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    // Binds a holder for each item (making the missing ones), drops the surplus
    @SuppressWarnings("unchecked")
    void rebuild() {
        // Every item gets its own holder and stays a child view; androidx makes holders only for
        // rows near the screen and recycles them.
        int count = adapter == null || layout == null ? 0 : adapter.getItemCount();
        while (holders.size() > count) {
            removeViewAt(holders.size() - 1);
            holders.remove(holders.size() - 1);
        }
        for (int i = 0; i < count; i++) {
            if (i == holders.size()) {
                // The view type is always 0; androidx passes getItemViewType(position) for the
                // row.
                holders.add(adapter.onCreateViewHolder(this, 0));
                addView(holders.get(i).itemView);
            }
            holders.get(i).position = i;
            adapter.onBindViewHolder(holders.get(i), i);
        }
        requestLayout();
    }

    boolean vertical() {
        return layout == null || layout.orientation == VERTICAL;
    }

    int span() {
        return layout == null ? 1 : layout.spanCount;
    }

    static int childSpec(int avail, int size, boolean scrollAxis) {
        if (size >= 0) return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        if (avail < 0 || (scrollAxis && size == LayoutParams.WRAP_CONTENT)) return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        return MeasureSpec.makeMeasureSpec(Math.max(0, avail), size == LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean v = vertical();
        int span = span();
        int crossSpec = v ? widthSpec : heightSpec, mainSpec = v ? heightSpec : widthSpec;
        int crossPad = v ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int mainPad = v ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int cell = MeasureSpec.getMode(crossSpec) == MeasureSpec.UNSPECIFIED ? -1 : Math.max(0, MeasureSpec.getSize(crossSpec) - crossPad) / span;
        int main = MeasureSpec.getMode(mainSpec) == MeasureSpec.UNSPECIFIED ? -1 : Math.max(0, MeasureSpec.getSize(mainSpec) - mainPad);
        int length = 0, row = 0, widest = 0;
        for (int i = 0; i < holders.size(); i++) {
            ViewHolder holder = holders.get(i);
            View child = holder.itemView;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            Rect in = holder.insets;
            in.set(lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin);
            for (ItemDecoration decoration : decorations) {
                offsets.setEmpty();
                decoration.getItemOffsets(offsets, child, this);
                in.set(in.left + offsets.left, in.top + offsets.top, in.right + offsets.right, in.bottom + offsets.bottom);
            }
            int inCross = v ? in.left + in.right : in.top + in.bottom, inMain = v ? in.top + in.bottom : in.left + in.right;
            int cs = childSpec(cell < 0 ? -1 : cell - inCross, v ? lp.width : lp.height, false);
            int ms = childSpec(main < 0 ? -1 : main - inMain, v ? lp.height : lp.width, true);
            child.measure(v ? cs : ms, v ? ms : cs);
            row = Math.max(row, (v ? child.getMeasuredHeight() : child.getMeasuredWidth()) + inMain);
            widest = Math.max(widest, (v ? child.getMeasuredWidth() : child.getMeasuredHeight()) + inCross);
            if (i % span == span - 1 || i == holders.size() - 1) {
                length += row;
                row = 0;
            }
        }
        int cross = widest * Math.min(span, Math.max(1, holders.size())) + crossPad;
        length += mainPad;
        setMeasuredDimension(resolveSize(v ? cross : length, widthSpec), resolveSize(v ? length : cross, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean v = vertical();
        int span = span();
        int cell = (v ? r - l - getPaddingLeft() - getPaddingRight() : b - t - getPaddingTop() - getPaddingBottom()) / span;
        int crossStart = v ? getPaddingLeft() : getPaddingTop();
        int main = v ? getPaddingTop() : getPaddingLeft(), row = 0;
        for (int i = 0; i < holders.size(); i++) {
            View child = holders.get(i).itemView;
            Rect in = holders.get(i).insets;
            int cross = crossStart + (i % span) * cell;
            int x = (v ? cross : main) + in.left, y = (v ? main : cross) + in.top;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            row = Math.max(row, v ? child.getMeasuredHeight() + in.top + in.bottom : child.getMeasuredWidth() + in.left + in.right);
            if (i % span == span - 1 || i == holders.size() - 1) {
                main += row;
                row = 0;
            }
        }
        contentLength = main + (v ? getPaddingBottom() : getPaddingRight());
        // Keeps the offset inside content that may have shrunk
        scrollTo(getScrollX(), getScrollY());
        // Like RecyclerView, tells listeners (0, 0) when a layout changed which rows show
        if (shown(false) != shownFirst || shown(true) != shownLast) {
            shownFirst = shown(false);
            shownLast = shown(true);
            scrolled(0, 0);
        }
    }

    // First (or last) item whose view lies at least partly inside the scrolled window
    int shown(boolean last) {
        boolean v = vertical();
        int from = v ? getScrollY() : getScrollX(), to = from + (v ? getHeight() : getWidth());
        for (int n = holders.size(), k = 0; k < n; k++) {
            View child = holders.get(last ? n - 1 - k : k).itemView;
            if ((v ? child.getTop() : child.getLeft()) < to && (v ? child.getBottom() : child.getRight()) > from) return last ? n - 1 - k : k;
        }
        return NO_POSITION;
    }

    void scrolled(int dx, int dy) {
        for (int i = 0; i < scrollListeners.size(); i++) scrollListeners.get(i).onScrolled(this, dx, dy);
    }

    /**
     * Absolute scrolling works here, clamped to the content; androidx's RecyclerView ignores
     * scrollTo and logs a warning, leaving scrolling to scrollBy and scrollToPosition.
     */
    @Override
    public void scrollTo(int x, int y) {
        int max = Math.max(0, contentLength - (vertical() ? getHeight() : getWidth()));
        if (vertical()) super.scrollTo(0, Math.max(0, Math.min(y, max)));
        else super.scrollTo(Math.max(0, Math.min(x, max)), 0);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        shownFirst = shown(false);
        shownLast = shown(true);
        scrolled(l - oldl, t - oldt);
    }

    @Override
    protected int computeVerticalScrollRange() {
        return vertical() ? contentLength : super.computeVerticalScrollRange();
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return vertical() ? super.computeHorizontalScrollRange() : contentLength;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return drag(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        drag(event);
        return true;
    }

    // Follows a finger along the scroll axis once it has moved past the touch slop
    boolean drag(MotionEvent event) {
        // Lifting the finger stops the list at once; androidx also flings with the release
        // velocity and supports nested scrolling.
        float at = vertical() ? event.getY() : event.getX();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchAt = at;
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            if (!dragging && Math.abs(at - touchAt) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                dragging = true;
                touchAt = at;
            }
            if (dragging) {
                int by = (int) (touchAt - at);
                touchAt -= by;
                scrollBy(vertical() ? 0 : by, vertical() ? by : 0);
            }
        }
        return dragging;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children get plain MarginLayoutParams; androidx gives its own RecyclerView.LayoutParams
        // subclass.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        /** Every row is bound again. */
        public final void notifyDataSetChanged() {
            // Rebinds every row at once; androidx defers the rebind to its next layout pass.
            mObservable.notifyChanged();
        }
    }

    /** The adapter's observers: the list it is set on. */
    static final class AdapterDataObservable {
        RecyclerView recyclerView;

        void notifyChanged() {
            if (recyclerView != null) recyclerView.rebuild();
        }
    }

    /** Holder of one item's view. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        final Rect insets = new Rect();

        /**
         * A null itemView is accepted here; androidx throws IllegalArgumentException.
         */
        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The position it was last bound to. */
        public final int getAdapterPosition() {
            return position;
        }
    }

    /** Layout manager: the direction and the number of columns (or rows) the items take. */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;
        int orientation = VERTICAL, spanCount = 1;

        public int getItemCount() {
            return recyclerView == null || recyclerView.adapter == null ? 0 : recyclerView.adapter.getItemCount();
        }

        public int getChildCount() {
            // Counts a child for every item; androidx counts only the views currently attached,
            // roughly those on screen.
            return recyclerView == null ? 0 : recyclerView.getChildCount();
        }
    }

    /**
     * No onScrollStateChanged here; androidx also reports idle, dragging and settling states.
     */
    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /**
     * Only offsets are honoured; with no onDraw or onDrawOver here, decorations never paint.
     */
    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        }
    }
}
