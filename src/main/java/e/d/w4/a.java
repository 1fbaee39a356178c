package e.d.w4;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface a {
    /**
     * Implementations signal failure through the checked exception b, never a return value.
     */
    void a(Context context, ComponentName componentName, int count) throws b;

    List<String> b();
}
