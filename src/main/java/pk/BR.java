package pk;

/**
 * Binding-variable ids of the playback module's layouts. 0 stands for every property at once;
 * the named variables follow in alphabetical order.
 */
public class BR {
  public static final int all = 0;

  public static final int viewModel = 1;
}
