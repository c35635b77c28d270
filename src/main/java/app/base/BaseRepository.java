/*
 * Declares an abstract subclass of AbstractBase that adds no members of its own.
 */
package app.base;

import core.AbstractBase;

public abstract class BaseRepository extends AbstractBase {}
