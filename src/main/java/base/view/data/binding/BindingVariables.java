package base.view.data.binding;

import com.norvetec.baodian.BR;

/**
 * The binding variable ids (BR) as the module item bindings name them; all is BR._all.
 */
public class BindingVariables extends BR {
  public static final int all = _all;
}
