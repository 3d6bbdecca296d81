/*
 * Holds five static int arrays, named a to e, with fixed values and no code of their own that
 * reads them. The private constructor keeps the class from being instantiated, so the arrays are
 * only reached statically.
 */
package butterknife.runtime;

public final class R$styleable {
    public static final int[] a = new int[]{16843173, 16843551, 16844359, 2130968677, 2130969418};
    public static final int[] b = new int[]{2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296};
    public static final int[] c = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969288, 2130969298, 2130969301, 2130969302, 2130970333};
    public static final int[] d = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] e = new int[]{16843173, 16844052};

    private R$styleable() {
    }
}
