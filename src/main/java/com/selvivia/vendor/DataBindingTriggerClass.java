package com.selvivia.vendor;

/**
 * this is an auto generated file used by android data binding
 * this file ensures the creation of DataBinderMapper implementation
 */
public class DataBindingTriggerClass{}
