package app.library.db;

public final class ScalarMapper extends k6.i_2 implements j6.i_2 {
    public static final ScalarMapper ALL;
    public static final ScalarMapper ID;
    public static final ScalarMapper NAME;
    public final int kind;

    public ScalarMapper(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                c5.a_2 cursor = (c5.a_2) object;
                k6.h_2.f(cursor, "cursor");
                object = cursor.b(0);
                k6.h_2.c(object);
                // Only the value 1 maps to true; any other number maps to false.
                boolean longValue = ((Number)object).longValue() == 1L;
                return longValue;
            }
            case 1: {
                c5.a_2 cursor = (c5.a_2) object;
                k6.h_2.f(cursor, "cursor");
                object = cursor.b(0);
                k6.h_2.c(object);
                // Returns the raw column value with only a null check, and leaves it uncast.
                return object;
            }
            default: {
                c5.a_2 cursor = (c5.a_2) object;
                k6.h_2.f(cursor, "cursor");
                object = cursor.getString(0);
                k6.h_2.c(object);
                return object;
            }
        }
    }

    static {
        ALL = new ScalarMapper(1, 0);
        ID = new ScalarMapper(1, 1);
        NAME = new ScalarMapper(1, 2);
    }
}
