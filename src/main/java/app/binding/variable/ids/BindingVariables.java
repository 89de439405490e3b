package app.binding.variable.ids;

import com.norvetec.baodian.BR;

/**
 * The binding variable ids (BR) under the name the modulefour screen bindings use.
 */
public class BindingVariables extends BR {
}
