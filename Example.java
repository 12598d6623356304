/*
 * Prints a layout id and the attr id at a styleable index beside the attr constant, in eight-digit
 * hex.
 */
import co.telnofen.bxsdkdemo.R;

public class Example {
    public static void main(String[] args) {
        System.out.printf("R.layout.activity_home = 0x%08x%n", R.layout.activity_home);
        int attr = R.styleable.Banner[R.styleable.Banner_delay_time];
        System.out.printf("R.styleable.Banner[R.styleable.Banner_delay_time] = 0x%08x (R.attr.delay_time = 0x%08x)%n",
                attr, R.attr.delay_time);
    }
}
