/*
 * Defines the name string of one custom permission as a constant.
 */
package pridarel.hljgame;

public final class Manifest {
    public static final class permission {
        public static final String hljgame="getui.permission.GetuiService.pridarel.hljgame";
    }
}
