/*
 * Checks how the video list adapter formats each row's view count. Five videos, each with only a
 * view_count, are parsed from JSON by Gson and bound one by one to freshly created holders, and
 * the shown count texts are compared in order.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import snack.video.fullscreenstatus.model.VideoItem;

@RunWith(RobolectricTestRunner.class)
public class VideoListAdapterTest {

    @Test
    public void viewCountShowsUnderThousandAsItIsThenKAndM() {
        Context context = RuntimeEnvironment.getApplication();
        // Gson's lenient parsing accepts the unquoted keys and single quotes. The empty count last
        // checks what is shown when no number is given.
        ArrayList<VideoItem> videos = new Gson().fromJson("[{view_count:'999'},{view_count:'1000'},{view_count:'1520'},{view_count:'1200000'},{view_count:''}]",
                new TypeToken<ArrayList<VideoItem>>() { }.getType());
        VideoListAdapter adapter = new VideoListAdapter(context, videos);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < videos.size(); i++) {
            // A new holder for each position, parented to a throwaway FrameLayout, keeps each bind
            // independent of the previous one.
            VideoListAdapter.VideoViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
            adapter.onBindViewHolder(holder, i);
            shown.add(holder.binding.rowVideoListItemViewCount.getText().toString());
        }
        // 1520 becomes 1.5K and 1200000 becomes 1.2M, keeping one decimal. 1000 gives 1K with no
        // .0, and the empty count gives 0.
        assertEquals(List.of("999", "1K", "1.5K", "1.2M", "0"), shown);
    }
}
