package app.welriro.cloud.android.ui;

import static app.welriro.cloud.android.AppFlow.*;
import static org.junit.Assert.*;

import app.welriro.cloud.android.AppFlow;
import app.welriro.cloud.android.R;
import app.welriro.cloud.android.utils.SharedUtil;

import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    @Rule
    public AppFlow app = new AppFlow();

    @Test
    public void registeredUserLogsInAndReachesMain() {
        MainActivity main = signIn("13800138000", "secret1", "我的家");
        assertNotNull(main);
        idle(1000);
        assertEquals("secret1", SharedUtil.getString(context(), "login_pwd"));
        assertEquals("我的家", ((TextView) main.findViewById(R.id.tv_main_home_name)).getText().toString());
    }
}
