package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * Website configuration of the refund status page.
 */
public class WebsiteConfigBean implements Serializable {

}
