/*
 * Fallback factory that ignores the extras and has ViewModelRegistry build the model from the
 * requested Java class.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

public object ViewModelFactory : ViewModelProvider.Factory {
   override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
      return ViewModelRegistry.create(modelClass.java)
   }
}
