/*
 * When a topic item's animation ends, starts ShakeActivity with the topic's name as the "sort"
 * extra and its list position as "position". Starting and repeating do nothing.
 */
package app.lingqian.core;

import android.app.Activity;
import android.content.Intent;
import android.view.animation.Animation;

import com.example.lingqian.ShakeActivity;
import com.example.lingqian.bean.MainBean;

import java.util.List;

/**
 * At the end of a topic's press animation, opens the draw for that topic.
 */
public class ItemAnimationListener implements Animation.AnimationListener {
    public final Activity activity;
    public final List<MainBean> list;
    public final int position;

    public ItemAnimationListener(Activity activity, List<MainBean> list, int position) {
        this.activity = activity;
        this.list = list;
        this.position = position;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intent intent = new Intent(activity, ShakeActivity.class);
        // The list is read when the animation ends, not at construction, so it must still hold
        // this index then. An index out of range throws IndexOutOfBoundsException.
        intent.putExtra("sort", list.get(position).name);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
