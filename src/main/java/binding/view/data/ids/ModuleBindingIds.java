package binding.view.data.ids;

import com.norvetec.baodian.BR;

/**
 * The binding variable ids (BR) as the moduletwo bindings name them; binding is BR._all.
 */
public class ModuleBindingIds extends BR {
  public static final int binding = _all;
}
