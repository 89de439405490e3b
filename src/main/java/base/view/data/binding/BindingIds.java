package base.view.data.binding;

import com.norvetec.baodian.BR;

/**
 * The binding variable ids (BR) as the baselib bindings name them; all is BR._all.
 */
public class BindingIds extends BR {
  public static final int all = _all;
}
