/*
 * Pairs a store's slug with its name. Because every field has a default, Kotlin also gives it a
 * no-argument constructor.
 */
package de.brarovex.currentlyfree.firebase

data class Store constructor(val slug: String = "", val name: String = "")
