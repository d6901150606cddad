package com.elvivan.implement_module_norbezo.meis.engine.bean.template;

import java.io.Serializable;

/**
 * One editing template.
 */
public class TemplateInfo implements Serializable {

}
