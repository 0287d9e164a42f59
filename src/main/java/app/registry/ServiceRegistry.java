/*
 * Keeps a services HashMap that starts empty.
 */
package app.registry;

import android.content.Context;

import java.util.HashMap;

import providers.ComponentProvider;

public final class ServiceRegistry {
   public final HashMap services;

   public ServiceRegistry(Context ctx, ComponentProvider componentProvider) {
      this.services = new HashMap();
   }
}
