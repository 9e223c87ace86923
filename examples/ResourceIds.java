/*
 * Prints three resource ids in hex, including an attr id looked up through MapAttrs at its stored
 * index.
 */
import com.garvolin.easygapps.R;

public class ResourceIds {
    public static void main(String[] args) {
        System.out.printf("layout welcome: 0x%08x%n", R.layout.welcome);
        System.out.printf("string app_name: 0x%08x%n", R.string.app_name);
        // Both values match when that index points at the cameraZoom attr id.
        System.out.printf("MapAttrs[MapAttrs_cameraZoom]: 0x%08x, attr cameraZoom: 0x%08x%n",
                R.styleable.MapAttrs[R.styleable.MapAttrs_cameraZoom], R.attr.cameraZoom);
    }
}
