// Stands in for AppCompat's AppCompatActivity: the activity result registry and the toolbar as action bar.
package androidx.appcompat.app;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

public class AppCompatActivity extends FragmentActivity {
    /** The registered launchers; a launcher's request code is its index. */
    private final ArrayList<Launcher<?, ?>> launchers = new ArrayList<>();

    /** The answer to each launch is parsed by {@code contract} and handed to {@code callback}. */
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        Launcher<I, O> launcher = new Launcher<>(launchers.size(), callback, contract);
        launchers.add(launcher);
        return launcher;
    }

    public final AppCompatDelegate getDelegate() {
        // A new delegate on each call, unlike AppCompat, which keeps one per activity.
        return new AppCompatDelegate(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A request code that no launcher holds throws IndexOutOfBoundsException here, unlike
        // AndroidX, which passes codes it did not issue on to the activity's own handling.
        launchers.get(requestCode).deliver(resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        launchers.get(requestCode).deliver(RESULT_OK, new Intent().putExtra(ActivityResultContracts.RequestPermission.EXTRA_PERMISSION_GRANT_RESULTS, grantResults));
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
            Intent intent = contract.createIntent(AppCompatActivity.this, input);
            if (ActivityResultContracts.RequestPermission.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                requestPermissions(intent.getStringArrayExtra(ActivityResultContracts.RequestPermission.EXTRA_PERMISSIONS), requestCode);
            } else {
                startActivityForResult(intent, requestCode);
            }
        }

        void deliver(int resultCode, Intent data) {
            callback.onActivityResult(contract.parseResult(resultCode, data));
        }
    }
}
