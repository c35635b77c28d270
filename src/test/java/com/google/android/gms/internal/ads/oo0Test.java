/*
 * Checks that oo0 with a last argument of 1 yields an rd1 from b() when given a supplier of an
 * empty SharedComponent and an sp0 holding the test application, then compares that application
 * with what module.b() returns.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import common.SharedComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class oo0Test {
    @Test
    public void secondKindBuildsItsComponentFromTheModulesContext() {
        Application app = RuntimeEnvironment.getApplication();
        SharedComponent component = new SharedComponent() {
        };
        sp0 module = new sp0();
        module.context = app;
        assertTrue(new oo0(() -> component, module, 1).b() instanceof rd1);
        assertSame(app, module.b());
    }
}
