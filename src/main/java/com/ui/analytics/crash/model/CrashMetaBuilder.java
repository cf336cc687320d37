package com.ui.analytics.crash.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import com.ui.analytics.crash.NullValueException;
import com.ui.analytics.crash.UninitializedAttributeException;
import org.immutables.value.Generated;

/**
 * Builds instances of type {@link AppMetadata AppMetadata}. Initialize attributes and then invoke the
 * {@link #build()} method to create an immutable instance.
 *
 * <p>
 * <em>{@code CrashMetaBuilder} is not thread-safe.</em>
 */
@Generated(from = "CrashMeta", generator = "Immutables")
public final class CrashMetaBuilder {

    private static final long OPT_BIT_MODEL = 0x1L;
    private static final long OPT_BIT_ANONYMOUS_SITE_ID = 0x2L;
    private static final long OPT_BIT_ANONYMOUS_CONTROLLER_ID = 0x4L;
    private static final long OPT_BIT_CMD = 0x8L;
    private static final long OPT_BIT_LOAD_AVERAGE = 0x10L;
    private static final long OPT_BIT_UP_TIME = 0x20L;
    private static final long INIT_BIT_PRODUCT_LINE = 0x1L;
    private static final long INIT_BIT_CONTROLLER_VERSION = 0x2L;
    private static final long INIT_BIT_BOMREV = 0x4L;
    private static final long INIT_BIT_ARCHITECTURE = 0x8L;
    private static final long INIT_BIT_FIRMWARE_VERSION = 0x10L;
    private static final long INIT_BIT_ANONYMOUS_DEVICE_ID = 0x20L;
    private long initBits = 0x3fL;
    private long optBits;

    private String productLine;
    private String controllerVersion;
    private String bomrev;
    private String architecture;
    private String firmwareVersion;
    private String anonymousDeviceId;
    private String model;
    private String anonymousSiteId;
    private String anonymousControllerId;
    private String cmd;
    private String loadAverage;
    private Float upTime;

    /**
     * Initializes the value for the {@link AppMetadata#appName() appName} attribute.
     *
     * @param productLine
     *         The value for appName
     *
     * @return {@code this} builder for use in a chained invocation
     */
    public final CrashMetaBuilder productLine(final String productLine) {
        checkNotSet(isProductLineSet(), "productLine");
        this.productLine = requireNonNull(productLine, "productLine");
        initBits &= ~INIT_BIT_PRODUCT_LINE;
        return this;
    }

    /**
     * Initializes the value for the {@link AppMetadata#appVersion() appVersion} attribute.
     *
     * @param controllerVersion
     *         The value for appVersion
     *
     * @return {@code this} builder for use in a chained invocation
     */
    public final CrashMetaBuilder controllerVersion(final String controllerVersion) {
        checkNotSet(isControllerVersionSet(), "controllerVersion");
        this.controllerVersion = requireNonNull(controllerVersion, "controllerVersion");
        initBits &= ~INIT_BIT_CONTROLLER_VERSION;
        return this;
    }

    /**
     * Initializes the value for the {@link AppMetadata#packageName() packageName} attribute.
     *
     * @param bomrev
     *         The value for packageName
     *
     * @return {@code this} builder for use in a chained invocation
     */
    public final CrashMetaBuilder bomrev(final String bomrev) {
        checkNotSet(isBomrevSet(), "bomrev");
        this.bomrev = requireNonNull(bomrev, "bomrev");
        initBits &= ~INIT_BIT_BOMREV;
        return this;
    }

    /**
     * Initializes the value for the {@link AppMetadata#getArchitecture() architecture} attribute.
     *
     * @param architecture
     *         The value for architecture
     *
     * @return {@code this} builder for use in a chained invocation
     */
    public final CrashMetaBuilder architecture(final String architecture) {
        checkNotSet(isArchitectureSet(), "architecture");
        this.architecture = requireNonNull(architecture, "architecture");
        initBits &= ~INIT_BIT_ARCHITECTURE;
        return this;
    }

    /**
     * Initializes the value for the {@link AppMetadata#getFirmwareVersion() firmwareVersion} attribute.
     *
     * @param firmwareVersion
     *         The value for firmwareVersion
     *
     * @return {@code this} builder for use in a chained invocation
     */
    public final CrashMetaBuilder firmwareVersion(final String firmwareVersion) {
        checkNotSet(isFirmwareVersionSet(), "firmwareVersion");
        this.firmwareVersion = requireNonNull(firmwareVersion, "firmwareVersion");
        initBits &= ~INIT_BIT_FIRMWARE_VERSION;
        return this;
    }

    /**
     * Initializes the value for the {@link AppMetadata#getAnonymousDeviceId() anonymousDeviceId} attribute.
     *
     * @param anonymousDeviceId
     *         The value for anonymousDeviceId
     *
     * @return {@code this} builder for use in a chained invocation
     */
    public final CrashMetaBuilder anonymousDeviceId(final String anonymousDeviceId) {
        checkNotSet(isAnonymousDeviceIdSet(), "anonymousDeviceId");
        this.anonymousDeviceId = requireNonNull(anonymousDeviceId, "anonymousDeviceId");
        initBits &= ~INIT_BIT_ANONYMOUS_DEVICE_ID;
        return this;
    }

    /**
     * Initializes the optional value {@link AppMetadata#buildId() buildId} to model.
     *
     * @param model
     *         The value for model
     *
     * @return {@code this} builder for use in a chained invocation
     */
    public final CrashMetaBuilder model(final String model) {
        checkNotSet(isModelSet(), "model");
        this.model = requireNonNull(model, "model");
        optBits |= OPT_BIT_MODEL;
        return this;
    }

    /**
     * Initializes the optional value {@link AppMetadata#buildId() buildId} to model.
     *
     * @param model
     *         The value for model
     *
     * @return {@code this} builder for use in a chained invocation
     */
    public final CrashMetaBuilder model(final Optional<String> model) {
        checkNotSet(isModelSet(), "model");
        this.model = model.orElse(null);
        optBits |= OPT_BIT_MODEL;
        return this;
    }

    /**
     * Initializes the optional value {@link AppMetadata#deviceModel() deviceModel} to anonymousSiteId.
     *
     * @param anonymousSiteId
     *         The value for anonymousSiteId
     *
     * @return {@code this} builder for use in a chained invocation
     */
    public final CrashMetaBuilder anonymousSiteId(final String anonymousSiteId) {
        checkNotSet(isAnonymousSiteIdSet(), "anonymousSiteId");
        this.anonymousSiteId = requireNonNull(anonymousSiteId, "anonymousSiteId");
        optBits |= OPT_BIT_ANONYMOUS_SITE_ID;
        return this;
    }

    /**
     * Initializes the optional value {@link AppMetadata#deviceModel() deviceModel} to anonymousSiteId.
     *
     * @param anonymousSiteId
     *         The value for anonymousSiteId
     *
     * @return {@code this} builder for use in a chained invocation
     */
    public final CrashMetaBuilder anonymousSiteId(final Optional<String> anonymousSiteId) {
        checkNotSet(isAnonymousSiteIdSet(), "anonymousSiteId");
        this.anonymousSiteId = anonymousSiteId.orElse(null);
        optBits |= OPT_BIT_ANONYMOUS_SITE_ID;
        return this;
    }

    /**
     * Initializes the optional value {@link AppMetadata#osVersion() osVersion} to anonymousControllerId.
     *
     * @param anonymousControllerId
     *         The value for anonymousControllerId
     *
     * @return {@code this} builder for use in a chained invocation
     */
    public final CrashMetaBuilder anonymousControllerId(final String anonymousControllerId) {
        checkNotSet(isAnonymousControllerIdSet(), "anonymousControllerId");
        this.anonymousControllerId = requireNonNull(anonymousControllerId, "anonymousControllerId");
        optBits |= OPT_BIT_ANONYMOUS_CONTROLLER_ID;
        return this;
    }

    /**
     * Initializes the optional value {@link AppMetadata#osVersion() osVersion} to anonymousControllerId.
     *
     * @param anonymousControllerId
     *         The value for anonymousControllerId
     *
     * @return {@code this} builder for use in a chained invocation
     */
    public final CrashMetaBuilder anonymousControllerId(final Optional<String> anonymousControllerId) {
        checkNotSet(isAnonymousControllerIdSet(), "anonymousControllerId");
        this.anonymousControllerId = anonymousControllerId.orElse(null);
        optBits |= OPT_BIT_ANONYMOUS_CONTROLLER_ID;
        return this;
    }

    /**
     * Initializes the optional value {@link AppMetadata#userId() userId} to cmd.
     *
     * @param cmd
     *         The value for cmd
     *
     * @return {@code this} builder for use in a chained invocation
     */
    public final CrashMetaBuilder cmd(final String cmd) {
        checkNotSet(isCmdSet(), "cmd");
        this.cmd = requireNonNull(cmd, "cmd");
        optBits |= OPT_BIT_CMD;
        return this;
    }

    /**
     * Initializes the optional value {@link AppMetadata#userId() userId} to cmd.
     *
     * @param cmd
     *         The value for cmd
     *
     * @return {@code this} builder for use in a chained invocation
     */
    public final CrashMetaBuilder cmd(final Optional<String> cmd) {
        checkNotSet(isCmdSet(), "cmd");
        this.cmd = cmd.orElse(null);
        optBits |= OPT_BIT_CMD;
        return this;
    }

    /**
     * Initializes the optional value {@link AppMetadata#sessionId() sessionId} to loadAverage.
     *
     * @param loadAverage
     *         The value for loadAverage
     *
     * @return {@code this} builder for use in a chained invocation
     */
    public final CrashMetaBuilder loadAverage(final String loadAverage) {
        checkNotSet(isLoadAverageSet(), "loadAverage");
        this.loadAverage = requireNonNull(loadAverage, "loadAverage");
        optBits |= OPT_BIT_LOAD_AVERAGE;
        return this;
    }

    /**
     * Initializes the optional value {@link AppMetadata#sessionId() sessionId} to loadAverage.
     *
     * @param loadAverage
     *         The value for loadAverage
     *
     * @return {@code this} builder for use in a chained invocation
     */
    public final CrashMetaBuilder loadAverage(final Optional<String> loadAverage) {
        checkNotSet(isLoadAverageSet(), "loadAverage");
        this.loadAverage = loadAverage.orElse(null);
        optBits |= OPT_BIT_LOAD_AVERAGE;
        return this;
    }

    /**
     * Initializes the optional value {@link AppMetadata#batteryLevel() batteryLevel} to upTime.
     *
     * @param upTime
     *         The value for upTime
     *
     * @return {@code this} builder for use in a chained invocation
     */
    public final CrashMetaBuilder upTime(final float upTime) {
        checkNotSet(isUpTimeSet(), "upTime");
        this.upTime = upTime;
        optBits |= OPT_BIT_UP_TIME;
        return this;
    }

    /**
     * Initializes the optional value {@link AppMetadata#batteryLevel() batteryLevel} to upTime.
     *
     * @param upTime
     *         The value for upTime
     *
     * @return {@code this} builder for use in a chained invocation
     */
    public final CrashMetaBuilder upTime(final Optional<Float> upTime) {
        checkNotSet(isUpTimeSet(), "upTime");
        this.upTime = upTime.orElse(null);
        optBits |= OPT_BIT_UP_TIME;
        return this;
    }

    /**
     * Builds a new {@link AppMetadata AppMetadata}.
     *
     * @return An immutable instance of CrashMeta
     *
     * @throws UninitializedAttributeException
     *         if any required attributes are missing
     */
    public AppMetadata build() {
        checkRequiredAttributes();
        return new CrashMetaValue(productLine, controllerVersion, bomrev, architecture, firmwareVersion,
                anonymousDeviceId, model, anonymousSiteId, anonymousControllerId, cmd, loadAverage, upTime);
    }

    private boolean isModelSet() {
        return (optBits & OPT_BIT_MODEL) != 0;
    }

    private boolean isAnonymousSiteIdSet() {
        return (optBits & OPT_BIT_ANONYMOUS_SITE_ID) != 0;
    }

    private boolean isAnonymousControllerIdSet() {
        return (optBits & OPT_BIT_ANONYMOUS_CONTROLLER_ID) != 0;
    }

    private boolean isCmdSet() {
        return (optBits & OPT_BIT_CMD) != 0;
    }

    private boolean isLoadAverageSet() {
        return (optBits & OPT_BIT_LOAD_AVERAGE) != 0;
    }

    private boolean isUpTimeSet() {
        return (optBits & OPT_BIT_UP_TIME) != 0;
    }

    // Required attributes clear their init bit once set
    private boolean isProductLineSet() {
        return (initBits & INIT_BIT_PRODUCT_LINE) == 0;
    }

    private boolean isControllerVersionSet() {
        return (initBits & INIT_BIT_CONTROLLER_VERSION) == 0;
    }

    private boolean isBomrevSet() {
        return (initBits & INIT_BIT_BOMREV) == 0;
    }

    private boolean isArchitectureSet() {
        return (initBits & INIT_BIT_ARCHITECTURE) == 0;
    }

    private boolean isFirmwareVersionSet() {
        return (initBits & INIT_BIT_FIRMWARE_VERSION) == 0;
    }

    private boolean isAnonymousDeviceIdSet() {
        return (initBits & INIT_BIT_ANONYMOUS_DEVICE_ID) == 0;
    }

    private static void checkNotSet(final boolean isSet, final String name) {
        if (isSet) {
            throw new IllegalStateException("Builder of CrashMeta is strict, attribute is already set: " + name);
        }
    }

    private void checkRequiredAttributes() {
        if (initBits != 0) {
            throw new UninitializedAttributeException(missingAttributes());
        }
    }

    private String missingAttributes() {
        final List<String> attributes = new ArrayList<>();
        if (!isProductLineSet()) {
            attributes.add("productLine");
        }
        if (!isControllerVersionSet()) {
            attributes.add("controllerVersion");
        }
        if (!isBomrevSet()) {
            attributes.add("bomrev");
        }
        if (!isArchitectureSet()) {
            attributes.add("architecture");
        }
        if (!isFirmwareVersionSet()) {
            attributes.add("firmwareVersion");
        }
        if (!isAnonymousDeviceIdSet()) {
            attributes.add("anonymousDeviceId");
        }
        return "Cannot build CrashMeta, some of required attributes are not set " + attributes;
    }

    /**
     * Immutable implementation of {@link AppMetadata}.
     */
    @Generated(from = "CrashMeta", generator = "Immutables")
    static final class CrashMetaValue implements AppMetadata {

        private final String productLine;
        private final String controllerVersion;
        private final String bomrev;
        private final String architecture;
        private final String firmwareVersion;
        private final String anonymousDeviceId;
        private transient final String versionLabel;
        private final String model;
        private final String anonymousSiteId;
        private final String anonymousControllerId;
        private final String cmd;
        private final String loadAverage;
        private final Float upTime;

        private CrashMetaValue(
                final String productLine, final String controllerVersion, final String bomrev,
                final String architecture, final String firmwareVersion, final String anonymousDeviceId, final String model,
                final String anonymousSiteId, final String anonymousControllerId, final String cmd, final String loadAverage,
                final Float upTime) {
            this.productLine = productLine;
            this.controllerVersion = controllerVersion;
            this.bomrev = bomrev;
            this.architecture = architecture;
            this.firmwareVersion = firmwareVersion;
            this.anonymousDeviceId = anonymousDeviceId;
            this.model = model;
            this.anonymousSiteId = anonymousSiteId;
            this.anonymousControllerId = anonymousControllerId;
            this.cmd = cmd;
            this.loadAverage = loadAverage;
            this.upTime = upTime;
            this.versionLabel = requireNonNull(AppMetadata.super.versionLabel(), "versionLabel");
        }

        @Override
        public String appName() {
            return productLine;
        }

        @Override
        public String appVersion() {
            return controllerVersion;
        }

        @Override
        public String packageName() {
            return bomrev;
        }

        @Override
        public String getArchitecture() {
            return architecture;
        }

        @Override
        public String getFirmwareVersion() {
            return firmwareVersion;
        }

        @Override
        public String getAnonymousDeviceId() {
            return anonymousDeviceId;
        }

        /**
         * @return The computed value
         */
        @Override
        public String versionLabel() {
            return versionLabel;
        }

        /**
         * @return The value of the {@code model} attribute
         */
        @Override
        public Optional<String> buildId() {
            return Optional.ofNullable(model);
        }

        /**
         * @return The value of the {@code anonymousSiteId} attribute
         */
        @Override
        public Optional<String> deviceModel() {
            return Optional.ofNullable(anonymousSiteId);
        }

        /**
         * @return The value of the {@code anonymousControllerId} attribute
         */
        @Override
        public Optional<String> osVersion() {
            return Optional.ofNullable(anonymousControllerId);
        }

        /**
         * @return The value of the {@code cmd} attribute
         */
        @Override
        public Optional<String> userId() {
            return Optional.ofNullable(cmd);
        }

        /**
         * @return The value of the {@code loadAverage} attribute
         */
        @Override
        public Optional<String> sessionId() {
            return Optional.ofNullable(loadAverage);
        }

        /**
         * @return The value of the {@code upTime} attribute
         */
        @Override
        public Optional<Float> batteryLevel() {
            return Optional.ofNullable(upTime);
        }

        /**
         * Copy the current immutable object by setting a value for the {@link AppMetadata#appName()
         * appName} attribute.
         *
         * <p>
         * An equals check is used to prevent copying of the same value by returning {@code this}.
         *
         * @param value
         *         A new value for appName
         *
         * @return A modified copy of the {@code this} object
         */
        public final CrashMetaValue withProductLine(final String value) {
            final String newValue = requireNonNull(value, "productLine");
            if (this.productLine.equals(newValue)) {
                return this;
            }
            return new CrashMetaValue(newValue, this.controllerVersion, this.bomrev, this.architecture,
                    this.firmwareVersion, this.anonymousDeviceId, this.model, this.anonymousSiteId,
                    this.anonymousControllerId, this.cmd, this.loadAverage, this.upTime);
        }

        /**
         * Copy the current immutable object by setting a value for the {@link AppMetadata#appVersion()
         * appVersion} attribute.
         *
         * <p>
         * An equals check is used to prevent copying of the same value by returning {@code this}.
         *
         * @param value
         *         A new value for appVersion
         *
         * @return A modified copy of the {@code this} object
         */
        public final CrashMetaValue withControllerVersion(final String value) {
            final String newValue = requireNonNull(value, "controllerVersion");
            if (this.controllerVersion.equals(newValue)) {
                return this;
            }
            return new CrashMetaValue(this.productLine, newValue, this.bomrev, this.architecture,
                    this.firmwareVersion, this.anonymousDeviceId, this.model, this.anonymousSiteId,
                    this.anonymousControllerId, this.cmd, this.loadAverage, this.upTime);
        }

        /**
         * Copy the current immutable object by setting a value for the {@link AppMetadata#packageName()
         * packageName} attribute.
         *
         * <p>
         * An equals check is used to prevent copying of the same value by returning {@code this}.
         *
         * @param value
         *         A new value for packageName
         *
         * @return A modified copy of the {@code this} object
         */
        public final CrashMetaValue withBomrev(final String value) {
            final String newValue = requireNonNull(value, "bomrev");
            if (this.bomrev.equals(newValue)) {
                return this;
            }
            return new CrashMetaValue(this.productLine, this.controllerVersion, newValue, this.architecture,
                    this.firmwareVersion, this.anonymousDeviceId, this.model, this.anonymousSiteId,
                    this.anonymousControllerId, this.cmd, this.loadAverage, this.upTime);
        }

        /**
         * Copy the current immutable object by setting a value for the {@link AppMetadata#getArchitecture()
         * architecture} attribute.
         *
         * <p>
         * An equals check is used to prevent copying of the same value by returning {@code this}.
         *
         * @param value
         *         A new value for architecture
         *
         * @return A modified copy of the {@code this} object
         */
        public final CrashMetaValue withArchitecture(final String value) {
            final String newValue = requireNonNull(value, "architecture");
            if (this.architecture.equals(newValue)) {
                return this;
            }
            return new CrashMetaValue(this.productLine, this.controllerVersion, this.bomrev, newValue,
                    this.firmwareVersion, this.anonymousDeviceId, this.model, this.anonymousSiteId,
                    this.anonymousControllerId, this.cmd, this.loadAverage, this.upTime);
        }

        /**
         * Copy the current immutable object by setting a value for the
         * {@link AppMetadata#getFirmwareVersion() firmwareVersion} attribute.
         *
         * <p>
         * An equals check is used to prevent copying of the same value by returning {@code this}.
         *
         * @param value
         *         A new value for firmwareVersion
         *
         * @return A modified copy of the {@code this} object
         */
        public final CrashMetaValue withFirmwareVersion(final String value) {
            final String newValue = requireNonNull(value, "firmwareVersion");
            if (this.firmwareVersion.equals(newValue)) {
                return this;
            }
            return new CrashMetaValue(this.productLine, this.controllerVersion, this.bomrev, this.architecture,
                    newValue, this.anonymousDeviceId, this.model, this.anonymousSiteId, this.anonymousControllerId,
                    this.cmd, this.loadAverage, this.upTime);
        }

        /**
         * Copy the current immutable object by setting a value for the
         * {@link AppMetadata#getAnonymousDeviceId() anonymousDeviceId} attribute.
         *
         * <p>
         * An equals check is used to prevent copying of the same value by returning {@code this}.
         *
         * @param value
         *         A new value for anonymousDeviceId
         *
         * @return A modified copy of the {@code this} object
         */
        public final CrashMetaValue withAnonymousDeviceId(final String value) {
            final String newValue = requireNonNull(value, "anonymousDeviceId");
            if (this.anonymousDeviceId.equals(newValue)) {
                return this;
            }
            return new CrashMetaValue(this.productLine, this.controllerVersion, this.bomrev, this.architecture,
                    this.firmwareVersion, newValue, this.model, this.anonymousSiteId,
                    this.anonymousControllerId, this.cmd, this.loadAverage, this.upTime);
        }

        /**
         * Copy the current immutable object by setting a value for the {@link AppMetadata#buildId()
         * buildId} attribute.
         *
         * <p>
         * An equals check is used to prevent copying of the same value by returning {@code this}.
         *
         * @param value
         *         A new value for buildId
         *
         * @return A modified copy of the {@code this} object
         */
        public final CrashMetaValue withModel(final String value) {
            final String newValue = requireNonNull(value, "model");
            if (Objects.equals(this.model, newValue)) {
                return this;
            }
            return new CrashMetaValue(this.productLine, this.controllerVersion, this.bomrev, this.architecture,
                    this.firmwareVersion, this.anonymousDeviceId, newValue, this.anonymousSiteId,
                    this.anonymousControllerId, this.cmd, this.loadAverage, this.upTime);
        }

        /**
         * Copy the current immutable object by setting an optional value for the {@link AppMetadata#buildId()
         * buildId} attribute.
         *
         * <p>
         * An equals check is used to prevent copying of the same value by returning {@code this}.
         *
         * @param optional
         *         A value for buildId
         *
         * @return A modified copy of {@code this} object
         */
        public final CrashMetaValue withModel(final Optional<String> optional) {
            final String value = optional.orElse(null);
            if (Objects.equals(this.model, value)) {
                return this;
            }
            return new CrashMetaValue(this.productLine, this.controllerVersion, this.bomrev, this.architecture,
                    this.firmwareVersion, this.anonymousDeviceId, value, this.anonymousSiteId,
                    this.anonymousControllerId, this.cmd, this.loadAverage, this.upTime);
        }

        /**
         * Copy the current immutable object by setting a value for the
         * {@link AppMetadata#deviceModel() deviceModel} attribute.
         *
         * <p>
         * An equals check is used to prevent copying of the same value by returning {@code this}.
         *
         * @param value
         *         A new value for deviceModel
         *
         * @return A modified copy of the {@code this} object
         */
        public final CrashMetaValue withAnonymousSiteId(final String value) {
            final String newValue = requireNonNull(value, "anonymousSiteId");
            if (Objects.equals(this.anonymousSiteId, newValue)) {
                return this;
            }
            return new CrashMetaValue(this.productLine, this.controllerVersion, this.bomrev, this.architecture,
                    this.firmwareVersion, this.anonymousDeviceId, this.model, newValue,
                    this.anonymousControllerId, this.cmd, this.loadAverage, this.upTime);
        }

        /**
         * Copy the current immutable object by setting an optional value for the
         * {@link AppMetadata#deviceModel() deviceModel} attribute.
         *
         * <p>
         * An equals check is used to prevent copying of the same value by returning {@code this}.
         *
         * @param optional
         *         A value for deviceModel
         *
         * @return A modified copy of {@code this} object
         */
        public final CrashMetaValue withAnonymousSiteId(final Optional<String> optional) {
            final String value = optional.orElse(null);
            if (Objects.equals(this.anonymousSiteId, value)) {
                return this;
            }
            return new CrashMetaValue(this.productLine, this.controllerVersion, this.bomrev, this.architecture,
                    this.firmwareVersion, this.anonymousDeviceId, this.model, value,
                    this.anonymousControllerId, this.cmd, this.loadAverage, this.upTime);
        }

        /**
         * Copy the current immutable object by setting a value for the
         * {@link AppMetadata#osVersion() osVersion} attribute.
         *
         * <p>
         * An equals check is used to prevent copying of the same value by returning {@code this}.
         *
         * @param value
         *         A new value for osVersion
         *
         * @return A modified copy of the {@code this} object
         */
        public final CrashMetaValue withAnonymousControllerId(final String value) {
            final String newValue = requireNonNull(value, "anonymousControllerId");
            if (Objects.equals(this.anonymousControllerId, newValue)) {
                return this;
            }
            return new CrashMetaValue(this.productLine, this.controllerVersion, this.bomrev, this.architecture,
                    this.firmwareVersion, this.anonymousDeviceId, this.model, this.anonymousSiteId, newValue, this.cmd,
                    this.loadAverage, this.upTime);
        }

        /**
         * Copy the current immutable object by setting an optional value for the
         * {@link AppMetadata#osVersion() osVersion} attribute.
         *
         * <p>
         * An equals check is used to prevent copying of the same value by returning {@code this}.
         *
         * @param optional
         *         A value for osVersion
         *
         * @return A modified copy of {@code this} object
         */
        public final CrashMetaValue withAnonymousControllerId(final Optional<String> optional) {
            final String value = optional.orElse(null);
            if (Objects.equals(this.anonymousControllerId, value)) {
                return this;
            }
            return new CrashMetaValue(this.productLine, this.controllerVersion, this.bomrev, this.architecture,
                    this.firmwareVersion, this.anonymousDeviceId, this.model, this.anonymousSiteId, value, this.cmd,
                    this.loadAverage, this.upTime);
        }

        /**
         * Copy the current immutable object by setting a value for the {@link AppMetadata#userId() userId}
         * attribute.
         *
         * <p>
         * An equals check is used to prevent copying of the same value by returning {@code this}.
         *
         * @param value
         *         A new value for userId
         *
         * @return A modified copy of the {@code this} object
         */
        public final CrashMetaValue withCmd(final String value) {
            final String newValue = requireNonNull(value, "cmd");
            if (Objects.equals(this.cmd, newValue)) {
                return this;
            }
            return new CrashMetaValue(this.productLine, this.controllerVersion, this.bomrev, this.architecture,
                    this.firmwareVersion, this.anonymousDeviceId, this.model, this.anonymousSiteId,
                    this.anonymousControllerId, newValue, this.loadAverage, this.upTime);
        }

        /**
         * Copy the current immutable object by setting an optional value for the
         * {@link AppMetadata#userId() userId} attribute.
         *
         * <p>
         * An equals check is used to prevent copying of the same value by returning {@code this}.
         *
         * @param optional
         *         A value for userId
         *
         * @return A modified copy of {@code this} object
         */
        public final CrashMetaValue withCmd(final Optional<String> optional) {
            final String value = optional.orElse(null);
            if (Objects.equals(this.cmd, value)) {
                return this;
            }
            return new CrashMetaValue(this.productLine, this.controllerVersion, this.bomrev, this.architecture,
                    this.firmwareVersion, this.anonymousDeviceId, this.model, this.anonymousSiteId,
                    this.anonymousControllerId, value, this.loadAverage, this.upTime);
        }

        /**
         * Copy the current immutable object by setting a value for the
         * {@link AppMetadata#sessionId() sessionId} attribute.
         *
         * <p>
         * An equals check is used to prevent copying of the same value by returning {@code this}.
         *
         * @param value
         *         A new value for sessionId
         *
         * @return A modified copy of the {@code this} object
         */
        public final CrashMetaValue withLoadAverage(final String value) {
            final String newValue = requireNonNull(value, "loadAverage");
            if (Objects.equals(this.loadAverage, newValue)) {
                return this;
            }
            return new CrashMetaValue(this.productLine, this.controllerVersion, this.bomrev, this.architecture,
                    this.firmwareVersion, this.anonymousDeviceId, this.model, this.anonymousSiteId,
                    this.anonymousControllerId, this.cmd, newValue, this.upTime);
        }

        /**
         * Copy the current immutable object by setting an optional value for the
         * {@link AppMetadata#sessionId() sessionId} attribute.
         *
         * <p>
         * An equals check is used to prevent copying of the same value by returning {@code this}.
         *
         * @param optional
         *         A value for sessionId
         *
         * @return A modified copy of {@code this} object
         */
        public final CrashMetaValue withLoadAverage(final Optional<String> optional) {
            final String value = optional.orElse(null);
            if (Objects.equals(this.loadAverage, value)) {
                return this;
            }
            return new CrashMetaValue(this.productLine, this.controllerVersion, this.bomrev, this.architecture,
                    this.firmwareVersion, this.anonymousDeviceId, this.model, this.anonymousSiteId,
                    this.anonymousControllerId, this.cmd, value, this.upTime);
        }

        /**
         * Copy the current immutable object by setting a value for the
         * {@link AppMetadata#batteryLevel() batteryLevel} attribute.
         *
         * <p>
         * An equals check is used to prevent copying of the same value by returning {@code this}.
         *
         * @param value
         *         A new value for batteryLevel
         *
         * @return A modified copy of the {@code this} object
         */
        public final CrashMetaValue withUpTime(final float value) {
            if (Objects.equals(this.upTime, value)) {
                return this;
            }
            return new CrashMetaValue(this.productLine, this.controllerVersion, this.bomrev, this.architecture,
                    this.firmwareVersion, this.anonymousDeviceId, this.model, this.anonymousSiteId,
                    this.anonymousControllerId, this.cmd, this.loadAverage, value);
        }

        /**
         * Copy the current immutable object by setting an optional value for the
         * {@link AppMetadata#batteryLevel() batteryLevel} attribute.
         *
         * <p>
         * A value strict bits equality used to compare attribute values.
         *
         * @param optional
         *         A value for batteryLevel
         *
         * @return A modified copy of {@code this} object
         */
        public final CrashMetaValue withUpTime(final Optional<Float> optional) {
            final Float value = optional.orElse(null);
            if (Objects.equals(this.upTime, value)) {
                return this;
            }
            return new CrashMetaValue(this.productLine, this.controllerVersion, this.bomrev, this.architecture,
                    this.firmwareVersion, this.anonymousDeviceId, this.model, this.anonymousSiteId,
                    this.anonymousControllerId, this.cmd, this.loadAverage, value);
        }

        /**
         * This instance is equal to all instances of {@code CrashMetaValue} that have equal attribute
         * values.
         *
         * @param another
         *         The object to compare to this instance.
         *
         * @return {@code true} if this object is equal to the other instance; {@code false} otherwise
         */
        @Override
        public boolean equals(final Object another) {
            if (this == another) {
                return true;
            }
            return another instanceof CrashMetaValue
                    && equalTo(0, (CrashMetaValue) another);
        }

        private boolean equalTo(final int synthetic, final CrashMetaValue another) {
            return this.productLine.equals(another.productLine)
                    && this.controllerVersion.equals(another.controllerVersion)
                    && this.bomrev.equals(another.bomrev)
                    && this.architecture.equals(another.architecture)
                    && this.firmwareVersion.equals(another.firmwareVersion)
                    && this.anonymousDeviceId.equals(another.anonymousDeviceId)
                    && this.versionLabel.equals(another.versionLabel)
                    && Objects.equals(this.model, another.model)
                    && Objects.equals(this.anonymousSiteId, another.anonymousSiteId)
                    && Objects.equals(this.anonymousControllerId, another.anonymousControllerId)
                    && Objects.equals(this.cmd, another.cmd)
                    && Objects.equals(this.loadAverage, another.loadAverage)
                    && Objects.equals(this.upTime, another.upTime);
        }

        /**
         * Computes a hash code from attributes: {@code productLine}, {@code controllerVersion},
         * {@code bomrev}, {@code architecture},
         * {@code firmwareVersion}, {@code anonymousDeviceId}, {@code versionLabel},
         * {@code model}, {@code anonymousSiteId}, {@code anonymousControllerId}, {@code cmd},
         * {@code loadAverage}, {@code upTime}.
         *
         * @return hashCode value
         */
        @Override
        public int hashCode() {
            int h = 5381;
            h += (h << 5) + this.productLine.hashCode();
            h += (h << 5) + this.controllerVersion.hashCode();
            h += (h << 5) + this.bomrev.hashCode();
            h += (h << 5) + this.architecture.hashCode();
            h += (h << 5) + this.firmwareVersion.hashCode();
            h += (h << 5) + this.anonymousDeviceId.hashCode();
            h += (h << 5) + this.versionLabel.hashCode();
            h += (h << 5) + Objects.hashCode(this.model);
            h += (h << 5) + Objects.hashCode(this.anonymousSiteId);
            h +=
                    (h << 5) + Objects.hashCode(this.anonymousControllerId);
            h += (h << 5) + Objects.hashCode(this.cmd);
            h += (h << 5) + Objects.hashCode(this.loadAverage);
            h += (h << 5) + Objects.hashCode(this.upTime);
            return h;
        }

        /**
         * Prints the immutable value {@code CrashMeta} with attribute values.
         *
         * @return A string representation of the value
         */
        @Override
        public String toString() {
            final StringBuilder builder = new StringBuilder("CrashMeta{");
            builder.append("productLine=").append(this.productLine);
            builder.append(", ");
            builder.append("controllerVersion=").append(this.controllerVersion);
            builder.append(", ");
            builder.append("bomrev=").append(this.bomrev);
            builder.append(", ");
            builder.append("architecture=").append(this.architecture);
            builder.append(", ");
            builder.append("firmwareVersion=").append(this.firmwareVersion);
            builder.append(", ");
            builder.append("anonymousDeviceId=").append(this.anonymousDeviceId);
            builder.append(", ");
            builder.append("versionLabel=").append(this.versionLabel);
            if (this.model != null) {
                builder.append(", ");
                builder.append("model=").append(this.model);
            }
            if (this.anonymousSiteId != null) {
                builder.append(", ");
                builder.append("anonymousSiteId=").append(this.anonymousSiteId);
            }
            if (this.anonymousControllerId != null) {
                builder.append(", ");
                builder.append("anonymousControllerId=").append(this.anonymousControllerId);
            }
            if (this.cmd != null) {
                builder.append(", ");
                builder.append("cmd=").append(this.cmd);
            }
            if (this.loadAverage != null) {
                builder.append(", ");
                builder.append("loadAverage=").append(this.loadAverage);
            }
            if (this.upTime != null) {
                builder.append(", ");
                builder.append("upTime=").append(this.upTime);
            }
            return builder.append("}").toString();
        }

        /**
         * Creates an immutable copy of a {@link AppMetadata} value. Uses accessors to get
         * values to initialize the new immutable instance. If an instance is already immutable, it is
         * returned as is.
         *
         * @param instance
         *         The instance to copy
         *
         * @return A copied immutable AppMetadata instance
         */
        public static AppMetadata copyOf(final AppMetadata instance) {
            if (instance instanceof CrashMetaValue) {
                return instance;
            }
            return new CrashMetaBuilder().productLine(instance.appName())
                    .controllerVersion(instance.appVersion())
                    .bomrev(instance.packageName())
                    .architecture(instance.getArchitecture())
                    .firmwareVersion(instance.getFirmwareVersion())
                    .anonymousDeviceId(instance.getAnonymousDeviceId())
                    .model(instance.buildId())
                    .anonymousSiteId(instance.deviceModel())
                    .anonymousControllerId(instance.osVersion())
                    .cmd(instance.userId())
                    .loadAverage(instance.sessionId())
                    .upTime(instance.batteryLevel())
                    .build();
        }
    }

    private static <T> T requireNonNull(final T object, final String message) {
        if (object == null) {
            throw new NullValueException(message);
        }
        return object;
    }
}
