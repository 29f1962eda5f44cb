package com.veldebex.moblie;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.veldebex.library.base.model.app.UserInfo;
import com.veldebex.library.base.retrofit.service.impl.ReAppServiceImpl;
import com.veldebex.moblie.biz.activity.MainActivity1;
import com.veldebex.moblie.util.PrefUtils;
import com.veldebex.stub.GuideServer;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Base of the tests that run the app against the stand-in server: a fresh server state each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerSupport {
    protected GuideServer server;

    @Before
    public void startServer() {
        server = GuideServer.start();
        server.reset();
    }

    /** Runs the main looper until done holds; the app's requests answer on other threads. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A tab of MainActivity1, as its bottom navigation opens it. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T openTab(int itemId, String tag) {
        MainActivity1 main = Robolectric.buildActivity(MainActivity1.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(itemId);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (T) main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Destroys the fragment's view and makes a new one, the fragment itself staying. */
    protected static void recreateView(Fragment fragment) {
        FragmentManager manager = fragment.getFragmentManager();
        manager.beginTransaction().detach(fragment).commitNow();
        manager.beginTransaction().attach(fragment).commitNow();
    }

    /** Logs the phone in on the server through the app's service and saves the user, as LoginActivity does. */
    protected UserInfo logIn(String phone) {
        ReAppServiceImpl.getInstance().getVerifyCode(phone).blockingFirst();
        UserInfo user = ReAppServiceImpl.getInstance().login(phone, server.codeFor(phone)).blockingFirst();
        PrefUtils.putBean(user);
        return user;
    }
}
