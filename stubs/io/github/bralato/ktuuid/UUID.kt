// Stand-in for the maker's own ktuuid library, which no registry serves: hands on to java.util.UUID.
package io.github.bralato.ktuuid

object UUID {
  fun randomUUID(): java.util.UUID = java.util.UUID.randomUUID()
}
