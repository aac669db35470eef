package app.field.export;

/**
 * Character-side properties (the name is swapped with CharProps throughout). DEFAULTS holds the
 * value of every key that is read without being set.
 */
public class ParaProps extends PropertySet {
    public static final ParaProps DEFAULTS = new ParaProps();

    static {
        DEFAULTS.set(50, 10);
        DEFAULTS.set(270, FontName.of("Times New Roman"));
        DEFAULTS.set(1010, 0);
        for (int key : new int[] {1022, 1040, 1050, 1090, 1210, 1230, 1240, 1250}) {
            DEFAULTS.set(key, false);
        }
        for (int key : new int[] {1140, 1150, 1160, 1200, 1220, 1480}) {
            DEFAULTS.set(key, 0);
        }
        for (int key = 1300; key <= 1304; key++) {
            DEFAULTS.set(key, new BorderLine());
        }
        DEFAULTS.set(1470, true);
        DEFAULTS.set(1510, 2);
        DEFAULTS.set(1640, 240);
        DEFAULTS.set(1650, new SpacingRule(2));
    }

    public Object getDefault(int key) {
        return properties.get(key);
    }
}
