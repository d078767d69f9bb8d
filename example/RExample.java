import com.google.android.gms.R;

// Reads R as an Android view's code does: ids for setContentView and getString, and attrs
// through a styleable array and its index constants, as obtainStyledAttributes hands them back.
public class RExample {
    public static void main(String[] args) {
        // Each id prints as eight hex digits so its package, type and entry bytes stay visible.
        print("R.layout.cart_screen", R.layout.cart_screen);
        print("R.string.app_name", R.string.app_name);
        // Indexing the array by its constant gives the attr id, the same value R.attr.behindOffset
        // holds.
        print("R.styleable.SlidingMenu[SlidingMenu_behindOffset]",
                R.styleable.SlidingMenu[R.styleable.SlidingMenu_behindOffset]);
        print("R.attr.behindOffset", R.attr.behindOffset);
        print("R.styleable.RecyclerView[RecyclerView_android_orientation]",
                R.styleable.RecyclerView[R.styleable.RecyclerView_android_orientation]);
    }

    private static void print(String name, int value) {
        System.out.printf("%s = 0x%08x%n", name, value);
    }
}
