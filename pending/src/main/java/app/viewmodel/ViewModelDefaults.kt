/*
 * Supplies fallback values for obtaining ViewModels from a ViewModelStoreOwner. If the owner
 * implements HasDefaultViewModelProviderFactory, its own default extras and factory are used;
 * otherwise the result is empty extras and the shared ViewModelFactory object. The object also
 * builds the default storage key from the class's qualified name, and DefaultKey is the
 * CreationExtras key for such strings.
 */
package app.viewmodel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner as w0_2
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

public object ViewModelDefaults {
   public fun getCreationExtras(owner: w0_2): CreationExtras {
      return if (owner is HasDefaultViewModelProviderFactory) {
         owner.defaultViewModelCreationExtras
      } else {
         CreationExtras.Empty
      }
   }

   public fun getViewModelFactory(owner: w0_2): ViewModelProvider.Factory {
      return if (owner is HasDefaultViewModelProviderFactory) {
         owner.defaultViewModelProviderFactory
      } else {
         ViewModelFactory
      }
   }

   public fun createDefaultKey(modelClass: KClass<*>): String {
      val className: String = modelClass.getClassName()
         ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
      // For a class app.Foo the key is "androidx.lifecycle.ViewModelProvider.DefaultKey:app.Foo".
      return "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className
   }

   public fun createUnsupported(): ViewModel {
      // Always throws, and its ViewModel return type lets it stand where a created model is
      // expected.
      throw UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.")
   }

   public object DefaultKey : CreationExtras.Key<String>
}
