package core.iot.app.scene.config;

/**
 * The binding variable ids of the configuration layouts (what the data-binding build generates as BR): the ids the
 * configuration *BindingImpl classes notify and compare.
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int viewModel = 2;

  public static final int vm = 3;
}
