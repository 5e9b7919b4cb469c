/*
 * Receives argument callbacks for one annotation and fills the shared
 * ReadKotlinClassHeaderAnnotationVisitor. Scalar arguments named version and multifileClassName
 * are written into that visitor's fields a and b. Array arguments named data, filePartClassNames
 * or strings each get a dedicated visitor built around this object. Any other argument is ignored,
 * and the remaining callbacks either do nothing or return null.
 */
package app.kotlin.metadata;

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.ReadKotlinClassHeaderAnnotationVisitor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;

public final class KotlinHeaderVisitor implements KotlinJvmBinaryClass.AnnotationArgumentVisitor {
    public final ReadKotlinClassHeaderAnnotationVisitor header;

    public KotlinHeaderVisitor(ReadKotlinClassHeaderAnnotationVisitor readKotlinClassHeaderAnnotationVisitor) {
        this.header = readKotlinClassHeaderAnnotationVisitor;
    }

    @Override // kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor
    public final void a() {
    }

    @Override // kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor
    public final KotlinJvmBinaryClass.AnnotationArgumentVisitor b(ClassId classId, Name name) {
        return null;
    }

    @Override // kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor
    public final void c(Name name, ClassId classId, Name name2) {
    }

    @Override // kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor
    public final void d(Name name, ClassLiteralValue classLiteralValue) {
    }

    @Override // kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor
    public final void e(Object obj, Name name) {
        String argumentName = name.b();
        boolean equals = "version".equals(argumentName);
        ReadKotlinClassHeaderAnnotationVisitor readKotlinClassHeaderAnnotationVisitor = this.header;
        if (equals) {
            // A version value that is not an int[] leaves field a unchanged.
            if (obj instanceof int[]) {
                readKotlinClassHeaderAnnotationVisitor.a = (int[]) obj;
            }
        } else if ("multifileClassName".equals(argumentName)) {
            // A multifileClassName value that is not a String writes null, replacing any earlier
            // value.
            readKotlinClassHeaderAnnotationVisitor.b = obj instanceof String ? (String) obj : null;
        }
    }

    @Override // kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor
    public final KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor f(Name name) {
        String argumentName = name.b();
        // data and filePartClassNames share the MapCallback type, while strings uses
        // MainActivityCallback; every call creates a fresh instance.
        if ("data".equals(argumentName) || "filePartClassNames".equals(argumentName)) {
            return new MapCallback(this);
        }
        if ("strings".equals(argumentName)) {
            return new MainActivityCallback(this);
        }
        // Returning null leaves every other array argument without a visitor.
        return null;
    }
}
