package com.elvivan.implement_module_norbezo.meis.engine.bean.template;

import java.io.Serializable;

/**
 * One element (layer) of an editing template.
 */
public class TemplateElement implements Serializable {

}
