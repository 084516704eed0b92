/*
 * Immutable value record that pairs a numeric id with a QueryDescriptor, a lastUse number, and
 * complete and active flags. The constructor rejects any descriptor that loads all data without
 * being the default one. equals, hashCode and toString all cover the same five fields, so two
 * instances compare equal only when every field matches.
 */
package app.database;

import query.QueryDescriptor;

public final class TrackedQuery {

  public final long id;

  public final QueryDescriptor querySpec;

  public final long lastUse;

  public final boolean complete;
  public final boolean active;

  public TrackedQuery(
          long id, QueryDescriptor querySpec, long lastUse, boolean complete, boolean active) {
    this.id = id;
    this.querySpec = querySpec;
    // querySpec is dereferenced here, so a null descriptor fails with NullPointerException before
    // the flags are assigned. Any query that passes this check either loads partial data or is the
    // default.
    if (querySpec.loadsAllData() && !querySpec.isDefault()) {
      throw new IllegalArgumentException(
              "Can't create TrackedQuery for a non-default query that loads all data");
    }
    this.lastUse = lastUse;
    this.complete = complete;
    this.active = active;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Exact class comparison; because the class is final, this matches instanceof for non-null
    // values.
    if (o == null || o.getClass() != TrackedQuery.class) {
      return false;
    }
    TrackedQuery that = (TrackedQuery) o;
    if (this.id != that.id
            || !this.querySpec.equals(that.querySpec)
            || this.lastUse != that.lastUse
            || this.complete != that.complete
            || this.active != that.active) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = Long.valueOf(id).hashCode();
    result = 31 * result + querySpec.hashCode();
    result = 31 * result + Long.valueOf(lastUse).hashCode();
    result = 31 * result + Boolean.valueOf(complete).hashCode();
    result = 31 * result + Boolean.valueOf(active).hashCode();
    return result;
  }

  @Override
  public final String toString() {
    return "TrackedQuery{"
            + "id="
            + id
            + ", querySpec="
            + querySpec
            + ", lastUse="
            + lastUse
            + ", complete="
            + complete
            + ", active="
            + active
            + "}";
  }
}
