/*
 * Shows a list of categories in a RecyclerView, one row per CategoryItem, with the category name
 * as the title and an image whose address is built from that name. Rows are inflated from
 * row_category_list into a ShapeItemBinding. Each holder gets its click listener once, when it is
 * created. The listener reads the row's position only at click time, so a recycled holder still
 * opens the category it currently shows.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

import app.common.AppUtils;
import app.databinding.ShapeItemBinding;

import snack.video.fullscreenstatus.R;
import snack.video.fullscreenstatus.model.CategoryItem;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    public Context context;
    public ArrayList<CategoryItem> categories;

    public CategoryAdapter(Context context, ArrayList<CategoryItem> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        holder.binding.title.setText(categories.get(position).getName());
        // The image name is the category name plus .png, so renaming a category also changes which
        // image is loaded.
        AppUtils.getImageRequests(context).load("https://media.example/video_status_main/assets/categories/" + categories.get(position).getName() + ".png").into(holder.binding.image);
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ShapeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_category_list, parent, false);

        return new CategoryViewHolder(binding);
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final CategoryAdapter adapter = CategoryAdapter.this;
        public ShapeItemBinding binding;

        public CategoryViewHolder(ShapeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.getRoot().setOnClickListener(new CategoryClickListener(this));
        }
    }
}
