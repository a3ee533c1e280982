/*
 * Keeps selectedPaths in step with a row's checkbox and reports the toggled path and its new state
 * through updateSelection.
 */
package app.adapter;

import android.view.View;

public final class DownloadedCheckListener implements View.OnClickListener {
    public final DownloadedAdapter.DownloadedViewHolder holder;

    @Override
    public final void onClick(View view) {
        final String filePath = holder.adapter.filePaths.get(holder.getAdapterPosition());
        final boolean enable;
        // A CheckBox toggles itself before its click listener runs, so isChecked() already gives
        // the new state: unchecked removes the path and checked adds it.
        if (!holder.binding.checkBox.isChecked()) {
            enable = false;

            holder.binding.checkBox.setChecked(false);
            holder.adapter.selectedPaths.remove(filePath);
        } else {
            enable = true;

            holder.binding.checkBox.setChecked(true);
            holder.adapter.selectedPaths.add(filePath);
        }

        holder.adapter.callback.updateSelection(filePath, enable);
    }

    public DownloadedCheckListener(DownloadedAdapter.DownloadedViewHolder holder) {
        this.holder = holder;
    }
}
