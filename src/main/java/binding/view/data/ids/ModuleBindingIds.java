package binding.view.data.ids;

import com.norvetec.baodian.BR;

/**
 * The binding variable ids (BR) as the moduletwo bindings name them; binding is BR._all, and itemBean
 * (the general list row's bean) is BR.bean, the variable its adapter sets.
 */
public class ModuleBindingIds extends BR {
  public static final int binding = _all;
  public static final int itemBean = bean;
}
