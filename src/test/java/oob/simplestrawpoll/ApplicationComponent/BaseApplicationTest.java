/*
 * Checks that the application Robolectric creates has a device id, stored under
 * KEY_PREFERENCES_UUID in its component's preferences, and a web client whose base URL is the
 * base_url resource.
 */
package oob.simplestrawpoll.ApplicationComponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import oob.simplestrawpoll.R;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Test
    public void firstRunMakesTheDeviceIdThatLaterRunsKeep() {
        BaseApplication application = (BaseApplication) RuntimeEnvironment.getApplication();
        String uuid = application.getUuid();

        assertNotNull(uuid);
        assertEquals(uuid, application.getComponent().getPreferences()
                .getString(BaseApplication.KEY_PREFERENCES_UUID, null));
        assertEquals(application.getString(R.string.base_url),
                application.getComponent().getWebClient().baseUrl().toString());

        // A second onCreate on the same preferences stands for a later run, which must reuse the
        // stored id.
        application.onCreate();

        assertEquals(uuid, application.getUuid());
    }
}
