// Stands in for AppCompat's AppCompatActivity: the activity result registry and the toolbar as action bar.
package e;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.s_2;

import c.c_2;

import java.util.ArrayList;

public class d_2 extends s_2 {
    /** The registered launchers; a launcher's request code is its index. */
    private final ArrayList<Launcher<?, ?>> launchers = new ArrayList<>();

    /** registerForActivityResult: the answer to each launch is parsed by {@code contract} and handed to {@code callback}. */
    public final <I, O> ActivityResultLauncher<I> t(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        Launcher<I, O> launcher = new Launcher<>(launchers.size(), callback, contract);
        launchers.add(launcher);
        return launcher;
    }

    /** getDelegate. */
    public final AppCompatDelegate x() {
        return new AppCompatDelegate(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        launchers.get(requestCode).deliver(resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        launchers.get(requestCode).deliver(RESULT_OK, new Intent().putExtra(c_2.EXTRA_PERMISSION_GRANT_RESULTS, grantResults));
    }

    private final class Launcher<I, O> extends ActivityResultLauncher<I> {
        private final int requestCode;
        private final ActivityResultCallback<O> callback;
        private final ActivityResultContract<I, O> contract;

        Launcher(int requestCode, ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
            this.requestCode = requestCode;
            this.callback = callback;
            this.contract = contract;
        }

        @Override
        public void launch(I input) {
            Intent intent = contract.createIntent(d_2.this, input);
            if (c_2.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                requestPermissions(intent.getStringArrayExtra(c_2.EXTRA_PERMISSIONS), requestCode);
            } else {
                startActivityForResult(intent, requestCode);
            }
        }

        void deliver(int resultCode, Intent data) {
            callback.onActivityResult(contract.parseResult(resultCode, data));
        }
    }
}
