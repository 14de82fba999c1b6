package services;

import coroutines.ServiceProvider;

/** The one registered ServiceProvider. */
public class DefaultServiceProvider implements ServiceProvider {}
