/*
 * Opens the inspirational list: each click reads the inspirational string-array resource through
 * the activity held since construction and starts Inspirational with those strings under "data"
 * and the title "Inspirational Status".
 */
package app.ui.status;

import android.content.Intent;
import android.view.View;

import com.syvino.Nepali_Status.Inspirational;
import com.syvino.Nepali_Status.MainActivity;
import com.syvino.Nepali_Status.R;

import java.util.ArrayList;
import java.util.Arrays;

public final class InspirationalOpenListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public InspirationalOpenListener(MainActivity statusActivity) {
        this.mainActivity = statusActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.mainActivity;
        String[] stringArray = mainActivity.getResources().getStringArray(R.array.inspirational);
        // Copied into an ArrayList, which is Serializable, so putExtra stores the whole list as
        // one extra value.
        ArrayList<String> list = new ArrayList<>(Arrays.asList(stringArray));
        Intent intent = new Intent(mainActivity, Inspirational.class);
        intent.putExtra("title", "Inspirational Status");
        intent.putExtra("data", list);
        mainActivity.startActivity(intent);
    }
}
