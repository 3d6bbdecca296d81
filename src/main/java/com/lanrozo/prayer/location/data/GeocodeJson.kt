/*
 * Holds one geocoding response as a tree of mutable beans: a status string plus a list of results,
 * each with address components, a formatted address, a place id, types and geometry. Geometry
 * carries a single location point, a location type, and two boxes (bounds and viewport), each
 * given by northeast and southwest lat/lng pairs. Every class implements Serializable with its own
 * serialVersionUID, so the whole tree can be written with Java serialization as one object graph.
 */
package com.lanrozo.prayer.location.data

import java.io.Serializable

@Suppress("unused")
class GeocodeJson : Serializable {

    /**
     * Null until set, and both the list and its elements may be null, so readers must check each
     * level.
     */
    var results: List<ResultsBean?>? = null

    var status: String? = null

    class ResultsBean : Serializable {

        var address_components: List<AddressComponentsBean?>? = null

        var formatted_address: String? = null

        var geometry: GeometryBean? = null

        var place_id: String? = null

        var types: List<String?>? = null

        class GeometryBean : Serializable {

            var bounds: BoundsBean? = null

            var location: LocationBean? = null

            var location_type: String? = null

            var viewport: ViewportBean? = null

            class BoundsBean : Serializable {

                var northeast: NortheastBean? = null

                var southwest: SouthwestBean? = null

                class NortheastBean : Serializable {

                    /**
                     * Coordinates default to 0.0, so an unset value cannot be told apart from a
                     * real zero latitude or longitude.
                     */
                    var lat: Double = 0.toDouble()

                    var lng: Double = 0.toDouble()

                    companion object {
                        // Java serialization checks this value when reading, and if it differs
                        // from the stored one, reading fails with InvalidClassException.
                        private const val serialVersionUID = -6458760788795751445L
                    }
                }

                class SouthwestBean : Serializable {

                    var lat: Double = 0.toDouble()

                    var lng: Double = 0.toDouble()

                    companion object {
                        private const val serialVersionUID = -8690572788177788160L
                    }
                }

                companion object {
                    private const val serialVersionUID = -4659395566147017621L
                }
            }

            class LocationBean : Serializable {

                var lat: Double = 0.toDouble()

                var lng: Double = 0.toDouble()

                companion object {
                    private const val serialVersionUID = 7773381424835165972L
                }
            }

            class ViewportBean : Serializable {

                /**
                 * Uses its own corner classes, which have the same fields as the bounds corners
                 * but are different types, so values cannot be assigned from one box to the other.
                 */
                var northeast: NortheastBeanX? = null

                var southwest: SouthwestBeanX? = null

                class NortheastBeanX : Serializable {

                    var lat: Double = 0.toDouble()

                    var lng: Double = 0.toDouble()

                    companion object {
                        private const val serialVersionUID = 4988980361126819008L
                    }
                }

                class SouthwestBeanX : Serializable {

                    var lat: Double = 0.toDouble()

                    var lng: Double = 0.toDouble()

                    companion object {
                        private const val serialVersionUID = 2004135055258885196L
                    }
                }

                companion object {
                    private const val serialVersionUID = -1845922514916836790L
                }
            }

            companion object {
                private const val serialVersionUID = -795921269534645392L
            }
        }

        class AddressComponentsBean : Serializable {

            var long_name: String? = null

            var short_name: String? = null

            var types: List<String?>? = null

            companion object {
                private const val serialVersionUID = -1339168792886502140L
            }
        }

        companion object {
            private const val serialVersionUID = -3482339521137326835L
        }
    }

    companion object {
        private const val serialVersionUID = 7314635028064889506L
    }

}
