package services;

import lockfree.ServiceFactory;

/** The one registered ServiceFactory. */
public class DefaultServiceFactory implements ServiceFactory {}
