package com.alretia.jpm.domain.base

import app.model5.HomeButtonViewModel
import app.build.FeatureFlag
import com.alretia.data.model.homebuttons.HomeButtonDM
import app.environment.SessionConfigStore
import io.reactivex.Single
import app.presentation.mapper.HomeButtonMapper

/**
 * Centraliza toda la l√≥gica de filtrado y ordenamiento de botones del Home.
 *
 * Esta clase encapsula las reglas de negocio para determinar
 * quÈ botones deben aparecer en la pantalla principal, aplicando:
 *  Filtro por versiÛn m√∫nima de la app (minimumBuild)
 *  Filtro por feature flag (habilitado o deshabilitado)
 *  Ordenamiento por campo `order`
 *  Mapeo final con `HomeButtonMapper`
 */
abstract class HomeButtonFilters {

    companion object {
        /**
         * Construye y retorna la lista de predicados (reglas) que cada bot√≥n del Home
         * debe cumplir para ser considerado visible o v√°lido.
         *
         * Cada predicado es una lambda que eval√∫a un `HomeButtonDM` y devuelve `true`
         * si cumple la condici√≥n, o `false` si debe ser excluido.
         *
         * Reglas aplicadas actualmente:
         *  Versi√≥n m√≠nima de la app (`minimumBuild`)
         *  Feature flag habilitado o no (`featureFlag`)
         *
         * @return Lista de lambdas de tipo `(HomeButtonDM) -> Boolean`
         */
        private fun buildButtonPredicates(environment: SessionConfigStore): List<(HomeButtonDM) -> Boolean> {
            // A button is kept only if every predicate returns true. Adding a rule here narrows
            // the list for every caller of filterButtons.
            val predicates = mutableListOf<(HomeButtonDM) -> Boolean>()

            // 1. Cumple el build m√≠nimo
            predicates.add { button -> MinimumBuildPredicate.matches(button) }

            // 2. Cumple el feature flag (true / false / not set)
            predicates.add { button ->
                button.featureFlag?.let { isFeatureEnabled(environment, it) } ?: true
            }

            return predicates
        }

        /**
         * Returns null when featureKey matches no FeatureFlag.flagKey. The predicate treats that
         * null, and a missing featureFlag, as true, so buttons with unknown or absent flags stay
         * visible.
         */
        private fun isFeatureEnabled(environment : SessionConfigStore,featureKey: String): Boolean? {
            // Devuelve el valor del feature flag si existe, o null si no.
            return FeatureFlag.values().find { it.flagKey == featureKey }?.let {
               return@let environment.isAvailable(it)
            }
        }

        /**
         * Aplica al listado de botones del Home todos los filtros y predicados.
         *
         * Encadena dos operadores reactivos: uno que filtra los botones seg√∫n su
         * configuraci√≥n y otro que los ordena y mapea.
         *
         * @return Operador reactivo que recibe la lista de botones y devuelve la lista filtrada y ordenada
         */
        fun Single<List<HomeButtonDM>>.filterButtons(environmentManager: SessionConfigStore): Single<List<HomeButtonViewModel>> {
            val filterFunction: (List<HomeButtonDM>) -> List<HomeButtonDM> = { buttons ->
                buttons.filter { button ->
                    buildButtonPredicates(environmentManager).all { predicate -> predicate(button) }
                }
            }

            // Filtering runs before sorting and mapping, so HomeButtonMapper only receives buttons
            // that passed every predicate. An empty list passes through as empty.
            return this.map(filterFunction)
                .map(SortByOrderFunction::sortByOrder)
        }

        /**
         * Singleton que aplica el ordenamiento final.
         */
        private object SortByOrderFunction {
            /**
             * Ordena la lista de botones seg√∫n su campo `order` ascendente
             * y la mapea con `HomeButtonMapper`.
             *
             * @param buttons Lista de entidades `HomeButtonDM` filtradas previamente.
             * @return Lista final ordenada y mapeada.
             */
            fun sortByOrder(buttons: List<HomeButtonDM>): List<HomeButtonViewModel> {
                // sortedWith is stable, so buttons with equal order keep their incoming relative
                // order.
                return HomeButtonMapper().map2(buttons.sortedWith(OrderComparator()))
            }

            /**
             * Implementaci√≥n funcional de [Comparator] para ordenar botones por el campo `order`.
             *
             * Utiliza [compareValues] para la comparaci√≥n.
             */
            private class OrderComparator : Comparator<HomeButtonDM> {
                override fun compare(o1: HomeButtonDM, o2: HomeButtonDM): Int {
                    // compareValues places a null value before any non-null one.
                    return compareValues(o1.order, o2.order)
                }
            }
        }

        /**
         * Singleton que encapsula la regla de versi√≥n m√≠nima.
         */
        private object MinimumBuildPredicate {
            /**
             * Verifica si un bot√≥n cumple con el build m√≠nimo requerido.
             *
             * @param button Bot√≥n (`HomeButtonDM`) a validar.
             * @return `true` si `minimumBuild` no es nulo y es menor/igual al build 407,
             *         `false` si es nulo o mayor y debe ocultarse.
             */
            fun matches(button: HomeButtonDM): Boolean {
                // A button without minimumBuild is always hidden.
                val minimumBuild = button.minimumBuild ?: return false
                // For example, minimumBuild 400 or 407 is kept, while 408 is hidden.
                return minimumBuild.toInt() <= 407
            }
        }
    }
}
