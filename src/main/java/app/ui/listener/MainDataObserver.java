/*
 * Applies each category-fetch result to MainActivity. On a good response it stores the list in the
 * view model, appends it to the activity's own list, refreshes the adapter and shows the recycler.
 * Otherwise it swaps to the retry view, but only when nothing has been loaded yet; if rows are
 * already shown they stay and a toast shows the response message instead.
 */
package app.ui.listener;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import snack.video.fullscreenstatus.activity.MainActivity;

import app.data.ApiResult;

public final class MainDataObserver implements Observer<ApiResult> {
    public final MainActivity activity;

    public MainDataObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(ApiResult result) {
        short status = result.status;
        // Status 0 is a received response whose own status field decides success; status 1 and any
        // other value go straight to the empty-list check, the latter also printing the exception.
        if (status == 0) {
            if (result.response.getStatus() == 1) {
                activity.viewModel.categories.setValue(result.response.getData().getCategoryList());

                activity.categories.addAll(result.response.getData().getCategoryList());
                activity.adapter.notifyDataSetChanged();

                activity.binding.categoryRecycler.setVisibility(View.VISIBLE);
                activity.binding.categoryRefresh.setVisibility(View.GONE);
                return;
            } else {
                if (activity.categories.size() == 0) {
                    activity.binding.categoryRecycler.setVisibility(View.GONE);
                    activity.binding.categoryRefresh.setVisibility(View.VISIBLE);
                    return;
                }
            }
        } else if (status == 1) {
            if (activity.categories.size() == 0) {
                activity.binding.categoryRecycler.setVisibility(View.GONE);
                activity.binding.categoryRefresh.setVisibility(View.VISIBLE);
                return;
            }
        } else {
            result.exception.printStackTrace();
            if (activity.categories.size() == 0) {
                activity.binding.categoryRecycler.setVisibility(View.GONE);
                activity.binding.categoryRefresh.setVisibility(View.VISIBLE);
                return;
            }
        }
        Toast.makeText(activity.context, result.response.getMessage(), Toast.LENGTH_LONG).show();
    }
}
