/*
 * Exercises the user-centre tab after logging in a fixed test user: the rows it shows, the
 * activities its setting rows start, both outcomes of the version check, and logout. Rows are
 * found by their visible text and clicked, and the activities they start are read back from the
 * Robolectric shadows. The version tests depend on the server support's latestVersion, latestLog
 * and apk fields.
 */
package com.veldebex.moblie.biz.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.common.design.MaterialDialog;
import com.veldebex.library.base.model.app.UserInfo;
import com.veldebex.library.base.retrofit.service.impl.ReGlassServiceImpl;
import com.veldebex.moblie.R;
import com.veldebex.moblie.ServerSupport;
import com.veldebex.moblie.biz.activity.LoginActivity;
import com.veldebex.moblie.biz.activity.VideoSetting;
import com.veldebex.moblie.biz.activity.WifiSettingActivity;
import com.veldebex.moblie.util.PrefUtils;
import com.veldebex.moblie.view.SettingItemView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class UserFragmentTest extends ServerSupport {
    /**
     * Set by open, so each test can compare the screen with the logged-in user.
     */
    private UserInfo user;

    private UserFragment open() {
        user = logIn("13800138005");
        return openTab(R.id.navigation_notifications, "userCenter");
    }

    /** The setting row that shows this label, or the view that shows this text. */
    private static View find(UserFragment fragment, String text) {
        // findViewsWithText matches views whose text contains the given text, ignoring case;
        // get(0) throws if nothing matches.
        ArrayList<View> found = new ArrayList<>();
        fragment.binding.getRoot().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        // Climbs from the match to the nearest enclosing SettingItemView, stopping at the root.
        while (view.getParent() instanceof View && !(view instanceof SettingItemView)) {
            view = (View) view.getParent();
        }
        // When no SettingItemView encloses the match, the matching view itself is returned.
        return view instanceof SettingItemView ? view : found.get(0);
    }

    private static String next(UserFragment fragment) {
        // getNextStartedActivity removes the intent it returns, so after each click the next call
        // sees only that click's activity.
        return shadowOf(fragment.getActivity()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsTheUserAndVersionAndOpensTheSettingRows() {
        UserFragment fragment = open();
        assertEquals(user.getName(), fragment.binding.name.getText().toString());
        assertTrue(find(fragment, user.getNum()).isShown());
        assertEquals("1.0", fragment.binding.versionView.getRightTextView().getText().toString());
        // The version row has no arrow image, while the WIFI row does.
        assertFalse(fragment.binding.versionView.findViewById(R.id.right_img).isShown());
        assertTrue(find(fragment, "WIFI设置").findViewById(R.id.right_img).isShown());
        find(fragment, "WIFI设置").performClick();
        assertEquals(WifiSettingActivity.class.getName(), next(fragment));
        find(fragment, "视频设置").performClick();
        assertEquals(VideoSetting.class.getName(), next(fragment));
    }

    @Test
    public void aNewerVersionOpensTheDialogAndConfirmDownloadsAndInstalls() throws Exception {
        UserFragment fragment = open();
        fragment.binding.versionView.performClick();
        // The version check answers asynchronously, so the test waits for the dialog instead of
        // expecting it right after the click.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(server.latestLog, ((android.widget.TextView) dialog.findViewById(com.common.design.R.id.tv_message)).getText().toString());

        dialog.findViewById(com.common.design.R.id.btn_positive).performClick();
        assertFalse(dialog.isShowing());
        Application app = RuntimeEnvironment.getApplication();
        // The install intent is started after the download, so the test waits on the application's
        // started activities.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file named by the intent's data URI must hold exactly the bytes the server sent.
        assertArrayEquals(server.apk, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
    }

    @Test
    public void theLatestVersionToastsSo() {
        UserFragment fragment = open();
        // A latest version of 1 leaves nothing newer to offer, so a toast replaces the dialog.
        server.latestVersion = 1;
        fragment.binding.versionView.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutClearsTheUserAndGoesBackToLogin() {
        UserFragment fragment = open();
        find(fragment, "退出登录").performClick();
        waitFor(() -> fragment.getActivity().isFinishing());
        assertEquals(LoginActivity.class.getName(), next(fragment));
        assertNull(PrefUtils.getBean(UserInfo.class));
        // After logout the server must also report the user's id as not online.
        assertFalse(ReGlassServiceImpl.getInstance().checkExperOnline(Integer.parseInt(user.getId())).blockingFirst());
    }
}
