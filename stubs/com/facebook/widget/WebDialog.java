// Stand-in for the Facebook SDK 3.x web dialog: a plain Dialog that shows the story it is given.
package com.facebook.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.facebook.Session;

public class WebDialog extends Dialog {

    public WebDialog(Context context, Bundle parameters) {
        super(context);
        TextView story = new TextView(context);
        for (String key : parameters.keySet()) {
            story.append(parameters.getString(key) + "\n");
        }
        setContentView(story);
    }

    public static class FeedDialogBuilder {
        private final WebDialog dialog;

        public FeedDialogBuilder(Context context, Session session, Bundle parameters) {
            dialog = new WebDialog(context, parameters);
        }

        public WebDialog build() {
            return dialog;
        }
    }
}
