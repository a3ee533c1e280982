/*
 * Opens CategoryVideoListActivity for the tapped category and passes its id and name as extras;
 * the holder supplies the adapter's list and context and the row's current position.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import snack.video.fullscreenstatus.activity.CategoryVideoListActivity;
import snack.video.fullscreenstatus.model.CategoryItem;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter.CategoryViewHolder holder;

    @Override
    public final void onClick(View view) {
        // The index from holder.getAdapterPosition() must lie within categories, or get throws.
        final CategoryItem item = holder.adapter.categories.get(holder.getAdapterPosition());
        final Intent intent = new Intent(holder.adapter.context, CategoryVideoListActivity.class);
        // Needed when the adapter's context is not an Activity, because starting an activity from
        // such a context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("category_id", item.getId());
        intent.putExtra("category_name", item.getName());
        holder.adapter.context.startActivity(intent);
    }

    public CategoryClickListener(CategoryAdapter.CategoryViewHolder holder) {
        this.holder = holder;
    }
}
